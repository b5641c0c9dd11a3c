// Media3 (ExoPlayer) stand-in: the analytics collector's media period queue tracker: the period
// currently playing.
package tracks;

public final class TrackContext {
    public Object current;
}
