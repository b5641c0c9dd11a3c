// Media3 (ExoPlayer) stand-in: DefaultAnalyticsCollector: it knows the current media period
// (context.current), builds event times for it and keeps each posted event with its id and task.
package analytics;

import java.util.ArrayList;
import java.util.List;

import tracks.Track;

public final class Engine {
    public final tracks.TrackContext context = new tracks.TrackContext();
    public final List<Event> posted = new ArrayList<>();

    public Event createEvent(Track track) {
        return new Event(track);
    }

    public void post(Event event, int id, Object task) {
        event.id = id;
        event.task = task;
        posted.add(event);
    }
}
