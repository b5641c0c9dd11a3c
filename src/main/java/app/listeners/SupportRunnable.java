/*
 * Runs one of two tasks posted for SupportActivity, chosen by the action index. Index 0 records a
 * completed support and moves to MainActivity. Any other index fails an interstitial that is still
 * loading when it runs.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.SupportActivity;

import utils.PrefsUtils;

/**
 * Delayed tasks for SupportActivity; the action index selects the task.
 */
public final class SupportRunnable implements Runnable {
    private final int action;
    private final SupportActivity activity;

    public SupportRunnable(SupportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        final SupportActivity a = activity;
        switch (action) {
            case 0: { // support completed
                // The pending completion task is removed from the handler and cleared, so a copy
                // still queued cannot run a second time.
                if (a.completionTask != null) {
                    a.handler.removeCallbacks(a.completionTask);
                    a.completionTask = null;
                }

                long currentTime = System.currentTimeMillis();
                // The completion time in milliseconds and the clicked flag go into preferences,
                // each through its own edit and apply.
                PrefsUtils.getPreferences(a).edit().putLong("support_time_ms", currentTime).apply();
                PrefsUtils.getPreferences(a).edit().putBoolean("support_ad_clicked", true).apply();

                // The failure count is reset only after both preference writes have been queued.
                PrefsUtils.resetFailures(a);
                Log.d("SupportActivity", "Support completed. Failures reset.");

                Toast.makeText(a, "Thank you for support.", Toast.LENGTH_SHORT).show();
                a.startActivity(new Intent(a, MainActivity.class));
                a.finish();
                break;
            }
            default: { // interstitial timeout
                // The timeout fails only an interstitial that is still loading and not yet loaded.
                // If the ad has loaded or loading has stopped, the task does nothing.
                if (a.interstitialLoading && !a.interstitialLoaded) {
                    Log.w("SupportActivity", "Interstitial timeout after 10 seconds");
                    a.onInterstitialFailed("Loading timeout");
                }
                break;
            }
        }
    }
}
