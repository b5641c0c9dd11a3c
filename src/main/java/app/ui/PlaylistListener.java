/*
 * Adapts the listener interface to the file picker: each added playlist goes to a new
 * PlaylistFilePicker built on the same fragment, so dialog entries take the picker's path.
 */
package app.ui;

import listener.FileImportListener;

/**
 * The add-playlist popup's listener (CacheTask 25 reads its fragment) and the input dialog's: an
 * entered playlist is stored and listed like a manual entry of the file picker.
 */
public final class PlaylistListener implements FileImportListener {
    public final PlaylistFragment fragment;

    public PlaylistListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaylistAdded(String name, String url, String icon, String group) {
        new PlaylistFilePicker(fragment).onPlaylistAdded(name, url, icon, group);
    }
}
