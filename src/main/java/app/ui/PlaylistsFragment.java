/*
 * Hosts a PlaylistFragment as a child inside a bare FrameLayout and forwards the host's calls to
 * it. onCreateView gives the container a generated id, and onViewCreated uses that id to place the
 * child. Every forwarding call first checks that the child exists and still has its binding, so
 * calls that come before its view is made, or after it is gone, do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManagerImpl;

/**
 * The Playlists/IPTV screen that the drawer opens: it hosts PlaylistFragment and hands it the
 * back press, the toolbar's refresh and the search text.
 */
public final class PlaylistsFragment extends BaseOrientationFragment {
    public PlaylistFragment playlistFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The child transaction finds its container by id, and a generated id can't clash with the
        // layout's own ids.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        playlistFragment = new PlaylistFragment();
        FragmentManagerImpl manager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.replace(playlistFragment, view.getId());
        transaction.commit();
    }

    /** True when the press closed an open playlist; false lets the host close this screen. */
    public boolean handleBack() {
        return playlistFragment != null && playlistFragment.binding != null && playlistFragment.closeSearchIfOpen();
    }

    @Override
    public void onOrientationReset() {
        if (playlistFragment != null && playlistFragment.binding != null) {
            playlistFragment.onOrientationReset();
        }
    }

    @Override
    public void onOrientationFailed(String query) {
        if (playlistFragment != null && playlistFragment.binding != null) {
            playlistFragment.onOrientationFailed(query);
        }
    }
}
