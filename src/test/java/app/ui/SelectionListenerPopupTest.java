/*
 * Checks how a selection listener built with 1 around a popup, and with 2 around a search view,
 * reacts to item selections. In the popup case it toggles the drop-down list's hidden-selection
 * flag, and in the search view case it records the selected position as the suggestion.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;

import n.DropDownListView;
import n.ListPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionListenerPopupTest {
    @Test
    public void dropDownShowsItsSelectionAgainAndSearchViewGetsTheSuggestion() {
        ListPopupWindow popup = new ListPopupWindow();
        popup.dropDownList = new DropDownListView(RuntimeEnvironment.getApplication());
        // Starting hidden means the later false assertion shows that the listener itself cleared
        // the flag.
        popup.dropDownList.setListSelectionHidden(true);
        SelectionListener listener = new SelectionListener(1, popup);
        // No position (-1) leaves the selection hidden.
        listener.onItemSelected(popup.dropDownList, null, -1, -1);
        assertTrue(popup.dropDownList.listSelectionHidden);
        listener.onItemSelected(popup.dropDownList, null, 2, 2);
        assertFalse(popup.dropDownList.listSelectionHidden);
        // A popup that is not showing has no list, and nothing happens.
        popup.dropDownList = null;
        // No assertion follows; the test only needs this call to return without throwing.
        listener.onItemSelected(null, null, 2, 2);

        SearchView searchView = new SearchView(RuntimeEnvironment.getApplication());
        new SelectionListener(2, searchView).onItemSelected(null, null, 3, 3);
        assertEquals(3, searchView.selectedSuggestion);
    }
}
