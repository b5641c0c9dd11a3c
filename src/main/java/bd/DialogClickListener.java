/*
 * Handles the error dialog's buttons. The dialog is always dismissed first. For a non-zero kind,
 * the retry goes to whichever SupportActivity AdManager holds at click time, not one captured when
 * the listener was made, and nothing is retried while that is null.
 */
package bd;

import android.app.Dialog;
import android.view.View;

import app.adconfig.AdManager;
import app.cache.internal.CacheTask;

import com.live.geesports.activities.SupportActivity;

/** The error dialog's buttons: kind 0 closes it, any other kind closes it and retries the ad. */
public final class DialogClickListener implements View.OnClickListener {
    public final CacheTask dialog;
    public final int kind;

    public DialogClickListener(CacheTask dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((Dialog) dialog.target).dismiss();
        if (kind != 0) {
            // The support screen is the current ad screen while it is shown.
            SupportActivity current = AdManager.currentActivity;
            if (current != null) {
                current.retryLoading();
            }
        }
    }
}
