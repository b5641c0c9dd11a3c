/*
 * Handles clicks on the landscape player's controls, chosen by mode. Mode 0 closes the activity,
 * mode 1 steps the player view's resize mode, and any other mode opens the settings sheet. The
 * sheet gets a DialogDismissListener in mode 0, so closing it schedules the landscape screen's
 * follow-up task.
 */
package app.listeners;

import android.view.View;

import com.live.geesports.activities.LandscapeActivity;

import app.dialogs.PlayerUtils;

import playback.StreamPlayer;

public final class LandscapeClickListener implements View.OnClickListener {
    public final int mode;
    public final LandscapeActivity activity;

    public LandscapeClickListener(LandscapeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LandscapeActivity activityRef = this.activity;
        switch (mode) {
            case 0:
                int state = LandscapeActivity.classState;
                activityRef.finish();
                return;
            case 1:
                // Cycles the resize mode 0 -> 3 -> 4 -> 0
                int resizeMode = activityRef.playerView.getResizeMode();
                // Any resize mode other than 0, 3 or 4 is left unchanged. Example: mode 3 becomes
                // 4, and the next click returns it to 0.
                if (resizeMode != 0) {
                    if (resizeMode != 3) {
                        if (resizeMode == 4) {
                            activityRef.playerView.setResizeMode(0);
                            return;
                        }
                        return;
                    }
                    activityRef.playerView.setResizeMode(4);
                    return;
                }
                activityRef.playerView.setResizeMode(3);
                return;
            default:
                StreamPlayer player = activityRef.playerHolder.player;
                // The sheet is shown only when a player exists and PlayerUtils accepts it;
                // otherwise the click does nothing.
                if (player != null && PlayerUtils.canShowSettings(player)) {
                    PlayerUtils.createSettingsSheet(activityRef.playerHolder.player, new DialogDismissListener(activityRef, 0)).show(activityRef.getSupportFragmentManager(), null);
                    return;
                }
                return;
        }
    }
}
