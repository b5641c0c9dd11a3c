/*
 * Connects the file-import callback to a target chosen by kind. When a playlist is added, the
 * target is treated as a PlaylistFragment and its list is reloaded; the passed name, url, icon and
 * group are not read. The reload is skipped while the fragment has no binding.
 */
package app.delegate;

import app.ui.PlaylistFragment;

import listener.FileImportListener;

/**
 * Delegate picked by kind; kind 6 is the playlists screen's importer: a playlist that was just
 * stored shows in the list.
 */
public final class TaggedDelegate implements FileImportListener {
    public final int kind;
    public final Object target;

    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPlaylistAdded(String name, String url, String icon, String group) {
        PlaylistFragment fragment = (PlaylistFragment) target;
        // The entry is already in preferences, so reloading shows it (and drops an edited one's
        // old entry).
        if (fragment.binding != null) {
            fragment.loadPlaylists();
        }
    }
}
