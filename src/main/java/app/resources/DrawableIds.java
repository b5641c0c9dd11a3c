/*
 * Static ids copied from R.drawable when the class is initialized, and writable afterwards.
 */
package app.resources;

/**
 * Holder for drawable ids, copied from R.drawable when this class is first initialized.
 */
public abstract class DrawableIds {
    public static int volume_off_24px = R.drawable.volume_off_24px;
    public static int volume_up_24px = R.drawable.volume_up_24px;
}
