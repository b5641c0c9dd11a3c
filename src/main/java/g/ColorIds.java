/*
 * Copies two colour resource ids from R.color into static fields when the class is initialized.
 */
package g;

import app.resources.R;

/**
 * Holder for colour ids, copied from R.color when this class is first initialized.
 */
public abstract class ColorIds {
    /**
     * Non-final copies: they take R.color's values once, at class initialization, and can be
     * reassigned later.
     */
    public static int abc_decor_view_status_guard = R.color.abc_decor_view_status_guard;
    public static int abc_decor_view_status_guard_light = R.color.abc_decor_view_status_guard_light;
}
