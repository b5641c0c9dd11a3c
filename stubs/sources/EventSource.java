// Media3 (ExoPlayer) stand-in: a media source's event dispatcher: the listeners added to it.
package sources;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventSource {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
