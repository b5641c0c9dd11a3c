// Media3 (ExoPlayer) stand-in: AnalyticsListener.EventTime: the media period an event is for, and
// once posted its event id and the task that delivers it.
package analytics;

import tracks.Track;

public final class Event {
    public final Track track;
    public int id;
    public Object task;

    public Event(Track track) {
        this.track = track;
    }
}
