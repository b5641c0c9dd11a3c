/*
 * Each click flips the overlay between VISIBLE and GONE; while isLocked is true, clicks do
 * nothing. isLocked starts false.
 */
package app.player;

import android.view.View;

/**
 * A tap on the player shows or hides the controls overlay, except while the controls are locked.
 */
public final class GestureListener implements View.OnClickListener {
    public final View overlay;
    public boolean isLocked;

    public GestureListener(View overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        if (!isLocked) {
            // Anything but VISIBLE, including INVISIBLE, becomes VISIBLE.
            overlay.setVisibility(overlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
