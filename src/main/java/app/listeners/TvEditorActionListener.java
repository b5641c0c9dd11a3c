/*
 * Hides the soft keyboard from the TvActivity search field when the Done action fires and returns
 * true to mark that action handled. Every other action returns false, so normal handling
 * continues.
 */
package app.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.live.geesports.activities.TvActivity;

public final class TvEditorActionListener implements TextView.OnEditorActionListener {
    private final TvActivity activity;

    public TvEditorActionListener(TvActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(((EditText) activity.toolbarBinding.searchInput).getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
