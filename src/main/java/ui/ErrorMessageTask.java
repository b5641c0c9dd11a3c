/*
 * Carries a SupportActivity and a message, so a background callback can hand an ad error to
 * onInterstitialFailed on whichever thread runs it.
 */
package ui;

import com.live.geesports.activities.SupportActivity;

/** Posted to the main thread to show an ad error on the support screen. */
public final class ErrorMessageTask implements Runnable {
    public final SupportActivity activity;
    public final String message;

    public ErrorMessageTask(SupportActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.onInterstitialFailed(message);
    }
}
