/*
 * Both fields are public and non-final, so any code may overwrite them after initialization.
 */
package res;

import app.resources.R;

/**
 * Holder for the app's own attribute ids, copied from R.attr when this class is first initialized.
 */
public abstract class Attr {
    public static int alpha = R.attr.alpha;
    public static int lStar = R.attr.lStar;
}
