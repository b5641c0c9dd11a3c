/*
 * Represents a stored playlist and turns it into channels. channelsUrl picks the source, either
 * the plain url or an M3U address built from the extra fields. loadChannels fetches that text
 * through ContentRequest and hands it to the callback, and parseM3u splits such text into
 * ContentItem channels.
 */
package model;

import app.callbacks.PlaybackCallback;
import app.net.ContentRequest;

import java.io.File;
import java.util.ArrayList;

/**
 * A playlist kept in preferences as name*url, or name*url*icon*group when hasExtra is set (an IPTV
 * login keeps its user name and password there).
 */
public final class PlaylistItem {
    public final String name;
    public final String url;
    public final String icon;
    public final String group;
    public final boolean hasExtra;

    public PlaylistItem(String name, String url, String icon, String group, boolean hasExtra) {
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.group = group;
        this.hasExtra = hasExtra;
    }

    /** Where the channels are: an IPTV login's M3U address, else the url (a file path or URL). */
    public String channelsUrl() {
        return hasExtra ? url + "/get.php?username=" + icon + "&password=" + group + "&type=m3u_plus" : url;
    }

    /** Reads the M3U text (a local file or the network) on a background thread for the callback. */
    public void loadChannels(PlaybackCallback callback) {
        String source = channelsUrl();
        // A path starting with / becomes a file: URI, so /data/list.m3u is read as
        // file:/data/list.m3u; any other source is passed on as given.
        ContentRequest.get(source.startsWith("/") ? new File(source).toURI().toString() : source, callback);
    }

    /** The channels of an M3U text: each #EXTINF line names the url on the next line. */
    public static ArrayList<ContentItem> parseM3u(String text) {
        ArrayList<ContentItem> channels = new ArrayList<>();
        String name = null;
        // Splitting on \r?\n handles both Unix and Windows line ends, and trimming drops stray
        // spaces.
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF")) {
                // The title follows the first comma outside the quoted attribute values.
                name = line.replaceFirst("^(?:[^,\"]|\"[^\"]*\")*,?", "").trim();
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                // A url with no title before it, or with an empty one, is named by the url itself.
                channels.add(new ContentItem(name == null || name.isEmpty() ? line : name, line));
                // Cleared so that one title applies only to the next url; other # lines between a
                // title and its url leave it in place.
                name = null;
            }
        }
        return channels;
    }
}
