/*
 * Routes each change of the toolbar's search text to one fragment's onOrientationFailed, which the
 * lists use as their filter entry, and records in the activity whether any text is applied. A
 * submit is handled as one more change. Returning true tells the SearchView the event was handled.
 */
package app.ui;

import android.widget.SearchView;

import com.live.geesports.activities.MainActivity;

/**
 * The toolbar search: its text filters the open playlists, else the open list. results is the open detail's list, which
 * the bottom tabs set when they bring a detail back.
 */
public final class SearchController implements SearchView.OnQueryTextListener {
    public final MainActivity activity;
    public Object results;

    public SearchController(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // An empty query sets 0, which MainActivity reads as no search applied.
        activity.searchState = query.isEmpty() ? 0 : 1;
        // Open playlists take the text before the tab's list.
        BaseOrientationFragment target = activity.playlistsFragment != null ? activity.playlistsFragment : activity.activeFragment;
        if (target != null) {
            target.onOrientationFailed(query);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }
}
