/*
 * Records the newly focused view on the PlayerActivity only while its binding exists and the
 * content layout is shown. Focus changes at other times leave the last recorded view in place.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.live.geesports.activities.PlayerActivity;

public final class PlayerFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private final PlayerActivity activity;

    public PlayerFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        PlayerActivity a = activity;
        if (a.binding != null && a.binding.contentLayout.isShown()) {
            a.focusView = newFocus;
        }
    }
}
