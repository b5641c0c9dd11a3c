/*
 * Single-method callback that receives the new title text each time it changes.
 */
package callbacks;

/** Told when a screen's title changes. */
public interface TitleListener {
    void onTitleChanged(String title);
}
