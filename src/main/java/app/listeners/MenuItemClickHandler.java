/*
 * Handles two toolbar menu items on the main screen. Mode 0 asks an open fragment to reset its
 * orientation, checking favourites, then playlists, then the active result fragment, and calls
 * only the first one found. Any other mode opens the favourites panel and closes the network
 * stream and playlists panels, so only favourites stays open. Both modes return true, marking the
 * click as handled.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManagerImpl;

import app.resources.ViewIds;
import app.ui.BaseOrientationFragment;
import app.ui.FavouritesFragment;
import app.ui.PlaylistsFragment;

import com.live.geesports.activities.MainActivity;

import fragmentutil.FragmentTransactions;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final MainActivity activity;

    public MenuItemClickHandler(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int mode = this.mode;
        MainActivity activityRef = this.activity;
        switch (mode) {
            case 0:
                FavouritesFragment favouritesFragment = activityRef.favouritesFragment;
                if (favouritesFragment != null) {
                    favouritesFragment.onOrientationReset();
                } else {
                    PlaylistsFragment playlistsFragment = activityRef.playlistsFragment;
                    if (playlistsFragment != null) {
                        playlistsFragment.onOrientationReset();
                    } else {
                        BaseOrientationFragment resultFragment = activityRef.activeFragment;
                        if (resultFragment != null) {
                            resultFragment.onOrientationReset();
                        }
                    }
                }
                // When none of the three fragments exists, the click is still reported as handled.
                return true;
            default:
                int state = MainActivity.classState;
                // A new FavouritesFragment is created on every click and replaces whatever the
                // container held, so a repeated click rebuilds the panel instead of stacking a
                // second one.
                activityRef.favouritesFragment = new FavouritesFragment();
                FragmentManagerImpl fragmentManager = activityRef.getSupportFragmentManager();
                BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                int containerId = ViewIds.fav_fragment_container;
                transaction.replace(activityRef.favouritesFragment, containerId);
                transaction.commit();
                activityRef.favouritesOpen = true;
                ((FragmentContainerView) activityRef.containers.favoritesContainer).setVisibility(View.VISIBLE);
                // The title is set after the other panels are closed, so it is the last title
                // written here.
                if (activityRef.networkStreamFragment != null) {
                    activityRef.closeNetworkStream();
                }
                if (activityRef.playlistsFragment != null) {
                    activityRef.closePlaylists();
                }
                ((Toolbar) activityRef.mainBinding.toolbar).setTitle("Favourites");
                activityRef.refreshToolbar();
                return true;
        }
    }
}
