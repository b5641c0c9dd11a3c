// Stand-in for Material MaterialAlertDialogBuilder: show() builds a platform AlertDialog from params.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogBuilder {

    public final Context context;
    public final int theme;
    public final Params params = new Params();

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    // A "Cancel" button that only dismisses.
    public DialogBuilder addCancelButton() {
        params.negativeText = "Cancel";
        return this;
    }

    /**
     * Builds a plain platform AlertDialog from the theme id; MaterialAlertDialogBuilder also wraps
     * the context in a Material theme overlay and gives the dialog a Material shape background
     * with insets.
     */
    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(context, theme)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, null)
                .setOnDismissListener(params.onDismissListener)
                .create();
        dialog.show();
        return dialog;
    }

    // AlertController.AlertParams
    public static final class Params {
        public CharSequence title;
        public CharSequence message;
        public View view;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnDismissListener onDismissListener;
    }
}
