/*
 * Handles the splash screen's buttons by a fixed action index. Index 0 hides the error layout and
 * calls loadData again. Index 1 opens the system Wi-Fi settings. Any other index opens the mobile
 * network operator settings.
 */
package app.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.live.geesports.activities.SplashActivity;

/**
 * Click handler for SplashActivity; the action index selects the button.
 */
public final class SplashClickListener implements View.OnClickListener {
    private final int action;
    private final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final SplashActivity a = activity;
        switch (action) {
            // The error view is hidden before the reload starts, so it is not on screen while the
            // new load runs.
            case 0: { // hide the error and retry
                ((LinearLayout) a.binding.errorLayout).setVisibility(View.GONE);
                a.loadData();
                break;
            }
            case 1: { // open Wi-Fi settings
                // A device may have no screen for this settings action. The exception is ignored,
                // and the tap then does nothing.
                try {
                    a.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } catch (Exception e) {
                    // Ignored
                }
                break;
            }
            default: { // open mobile network settings
                try {
                    a.startActivity(new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS));
                } catch (Exception e) {
                    // Ignored
                }
                break;
            }
        }
    }
}
