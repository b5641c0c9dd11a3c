/*
 * Finishes the given activity when the dialog button this listener is attached to is clicked.
 */
package helpers;

import android.app.Activity;
import android.content.DialogInterface;

/** The exit dialog's button: mode 3 closes the screen, the last one of the app. */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public ExitClickListener(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so any button wired to this listener closes the activity.
        activity.finish();
    }
}
