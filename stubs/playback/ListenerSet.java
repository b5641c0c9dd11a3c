// Media3 (ExoPlayer) stand-in: ListenerSet, the player's listeners, and the last event id and
// payload dispatched through it (the stand-in player has no event loop to deliver them on).
package playback;

import java.util.concurrent.CopyOnWriteArrayList;

import v1.PlayerEventListener;

public final class ListenerSet {
    public final CopyOnWriteArrayList<PlayerEventListener> items = new CopyOnWriteArrayList<>();
    public int lastEvent = -1;
    public Object lastPayload;

    public void dispatch(int event, Object payload) {
        lastEvent = event;
        lastPayload = payload;
    }
}
