/*
 * Reacts to item selection in one of three ways, chosen by kind. For kind 0 it records the chosen
 * position on an OptionInputForm and shows the custom input field only when the custom entry is
 * chosen. For kind 1 it un-hides the selection in a ListPopupWindow's drop-down list. Any other
 * kind forwards the position to a SearchView. onNothingSelected does nothing for every kind.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import n.DropDownListView;
import n.ListPopupWindow;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    // Chooses how the target is handled: 0 = input form, 1 = drop-down popup, otherwise a SearchView.
    public final int kind;
    /**
     * Cast according to kind when a selection arrives; a target of the wrong type throws
     * ClassCastException at that point.
     */
    public final Object target;

    public SelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onFirstSelection(AdapterView adapterView) {
    }

    private final void onSecondSelection(AdapterView adapterView) {
    }

    private final void onThirdSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                OptionInputForm form = (OptionInputForm) target;
                form.selectedIndex = position;
                ((TextInputLayout) form.binding.customInputLayout).setVisibility(position == form.customIndex ? View.VISIBLE : View.GONE);
                break;
            case 1:
                // A position of -1, or a popup with no drop-down list yet, leaves everything
                // unchanged.
                if (position != -1) {
                    DropDownListView listView = ((ListPopupWindow) target).dropDownList;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                        break;
                    }
                }
                break;
            default:
                ((SearchView) target).onItemSelected(position);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                break;
        }
    }
}
