// Media3 (ExoPlayer) stand-in: MediaPeriodId, a media period of the timeline, named by its uid.
package tracks;

public final class Track {
    public final Object uid;

    public Track(Object uid) {
        this.uid = uid;
    }
}
