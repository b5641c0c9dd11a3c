/*
 * Declares the single callback that is fired with a new playlist's name, url, icon and group.
 */
package listener;

/**
 * Receives a playlist the user added (from a file, a URL or an IPTV login).
 */
public interface FileImportListener {
    void onPlaylistAdded(String name, String url, String icon, String group);
}
