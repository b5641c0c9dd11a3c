// Stand-in for AppCompat's SearchView: a query field that tells its listener of each change and
// of a submit (the keyboard's search action). As a menu item's action view it clears the query
// when it collapses. It has no suggestions list: o keeps the suggestion position picked.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.CollapsibleActionView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout implements CollapsibleActionView {
    public final EditText queryView;
    public OnQueryTextListener listener;
    public int selectedSuggestion = -1;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryView = new EditText(context);
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.setHint("Search");
        addView(queryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        queryView.setOnEditorActionListener((view, actionId, event) -> {
            submit();
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setQuery(CharSequence query, boolean submit) {
        queryView.setText(query);
        queryView.setSelection(queryView.length());
        if (submit) {
            submit();
        }
    }

    /**
     * Submits even an empty or blank query in this stub. AppCompat's SearchView only submits when
     * the trimmed query is not empty.
     */
    private void submit() {
        if (listener != null) {
            listener.onQueryTextSubmit(queryView.getText().toString());
        }
    }

    // The suggestions list's item selection.
    public void onItemSelected(int position) {
        selectedSuggestion = position;
    }

    @Override
    public void onActionViewExpanded() {
        queryView.requestFocus();
    }

    @Override
    public void onActionViewCollapsed() {
        setQuery("", false);
        queryView.clearFocus();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
