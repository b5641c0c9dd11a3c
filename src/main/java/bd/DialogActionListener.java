/*
 * Handles the error dialog's action button: it dismisses the Dialog held as the CacheTask's
 * target, then selects the support screen's ad button on the activity it was given. The target
 * must be a Dialog and the activity a SupportActivity, or the casts throw.
 */
package bd;

import android.app.Dialog;
import android.view.View;

import app.cache.internal.CacheTask;

import com.live.geesports.activities.SupportActivity;

import p2.BaseActivity;

/** The error dialog's action; kind 0 closes it and re-opens the ad on the support screen. */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final CacheTask dialog;
    public final BaseActivity activity;

    public DialogActionListener(int kind, CacheTask dialog, BaseActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((Dialog) dialog.target).dismiss();
        SupportActivity support = (SupportActivity) activity;
        support.selectOption(support.binding.adButton);
    }
}
