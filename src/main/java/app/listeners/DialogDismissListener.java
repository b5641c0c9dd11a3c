/*
 * On dialog dismissal, waits 20 ms on the main looper and then lets the owning screen restore its
 * state. Mode 0 posts task 20 for a landscape screen. Any other mode posts the player's fullscreen
 * refresh, DelayedRunnable mode 4.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.live.geesports.activities.LandscapeActivity;
import com.live.geesports.activities.PlayerActivity;

import compat.CompatActivity;

import playback.TaskRunnable;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final CompatActivity host;

    public DialogDismissListener(CompatActivity host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        CompatActivity hostRef = this.host;
        switch (mode) {
            case 0:
                LandscapeActivity landscapeActivityRef = (LandscapeActivity) hostRef;
                int landscapeState = LandscapeActivity.classState;
                // Posting runs the follow-up after this callback returns rather than inside it.
                // LandscapeClickListener attaches mode 0 to its settings sheet.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(20, landscapeActivityRef), 20L);
                return;
            default:
                PlayerActivity viewBindingsRef = (PlayerActivity) hostRef;
                int playerMode = PlayerActivity.DEFAULT_MODE;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(viewBindingsRef, 4), 20L);
                return;
        }
    }
}
