// Media3 (ExoPlayer) stand-in: the playlist tracker's bundles, one request per playlist URL.
package hls;

import android.net.Uri;

import java.util.HashMap;

import playlist.Request;

public final class PlaylistCache {
    public final HashMap<Uri, Request> entries = new HashMap<>();
}
