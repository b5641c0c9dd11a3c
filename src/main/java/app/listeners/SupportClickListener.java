/*
 * Routes SupportActivity button taps by a fixed action index: cancel, two option buttons that each
 * go to selectOption, and retryLoading for any other index.
 */
package app.listeners;

import android.view.View;

import com.live.geesports.activities.SupportActivity;

/**
 * Click handler for SupportActivity; the action index selects the button.
 */
public final class SupportClickListener implements View.OnClickListener {
    private final int action;
    private final SupportActivity activity;

    public SupportClickListener(SupportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final SupportActivity a = activity;
        switch (action) {
            case 0: { // cancel
                // The activity closes at once only when no support is in progress. Otherwise it
                // asks for confirmation instead of finishing.
                if (!a.isSupportInProgress()) {
                    a.finish();
                } else {
                    a.showExitConfirmation();
                }
                break;
            }
            case 1: {
                a.selectOption(a.binding.adButton);
                break;
            }
            case 2: {
                a.selectOption(a.binding.visitSiteButton);
                break;
            }
            default: {
                a.retryLoading();
                break;
            }
        }
    }
}
