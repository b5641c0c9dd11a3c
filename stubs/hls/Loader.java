// Media3 (ExoPlayer) stand-in: DefaultHlsPlaylistTracker: its playlist requests, by URL.
package hls;

public final class Loader {
    public final PlaylistCache cache = new PlaylistCache();
}
