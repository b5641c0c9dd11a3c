/*
 * Runs deferred UI steps for the player screen, one per mode, when a Handler posts it: show and
 * start the loading animation, restore focus, scroll the links list, or reapply the fullscreen
 * setting. DialogDismissListener posts mode 4, which lands in the default branch, 20 ms after a
 * dialog closes.
 */
package app.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.live.geesports.activities.PlayerActivity;

import app.ads.MediaCardBinding;

import utils.PrefsUtils;

public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final PlayerActivity activity;

    public DelayedRunnable(PlayerActivity playerActivity, int i) {
        this.mode = i;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PlayerActivity activityRef = this.activity;
        switch (mode) {
            case 0:
                int playerMode = PlayerActivity.DEFAULT_MODE;
                MediaCardBinding mediaCardBindingRef = activityRef.binding;
                // If the binding is null when this runs, nothing happens.
                if (mediaCardBindingRef != null) {
                    mediaCardBindingRef.subtitleView.setVisibility(View.GONE);
                    activityRef.binding.lottieView.setVisibility(View.VISIBLE);
                    LottieAnimationView lottieAnimationView = activityRef.binding.lottieView;
                    // The play action is recorded on the view before the drawable starts playing.
                    lottieAnimationView.userActionsTaken.add(anim.ActionKind.PLAY_OPTION);
                    lottieAnimationView.lottieDrawable.playAnimation();
                    return;
                }
                return;
            case 1:
                activityRef.focusView.requestFocus();
                return;
            case 2:
                // Scrolls to the adapter's selected link; mode 3 scrolls to startIndex instead.
                activityRef.linksRecycler.smoothScrollToPosition(activityRef.linksAdapter.selectedPosition);
                return;
            case 3:
                activityRef.linksRecycler.smoothScrollToPosition(activityRef.startIndex);
                return;
            default:
                // Any mode outside 0 to 3 applies or clears fullscreen according to isFullscreen
                // at the moment it runs.
                if (activityRef.isFullscreen) {
                    PrefsUtils.applyFullscreen(activityRef);
                    return;
                } else {
                    PrefsUtils.clearFullscreen(activityRef);
                    return;
                }
        }
    }
}
