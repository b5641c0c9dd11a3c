package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;

import n.d2_2;
import n.r1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionListenerPopupTest {
    @Test
    public void dropDownShowsItsSelectionAgainAndSearchViewGetsTheSuggestion() {
        d2_2 popup = new d2_2();
        popup.c = new r1_2(RuntimeEnvironment.getApplication());
        popup.c.setListSelectionHidden(true);
        SelectionListener listener = new SelectionListener(1, popup);
        // No position (-1) leaves the selection hidden.
        listener.onItemSelected(popup.c, null, -1, -1);
        assertTrue(popup.c.listSelectionHidden);
        listener.onItemSelected(popup.c, null, 2, 2);
        assertFalse(popup.c.listSelectionHidden);
        // A popup that is not showing has no list, and nothing happens.
        popup.c = null;
        listener.onItemSelected(null, null, 2, 2);

        SearchView searchView = new SearchView(RuntimeEnvironment.getApplication());
        new SelectionListener(2, searchView).onItemSelected(null, null, 3, 3);
        assertEquals(3, searchView.selectedSuggestion);
    }
}
