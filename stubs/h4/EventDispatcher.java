// Media3 (ExoPlayer) stand-in: AudioRendererEventListener.EventDispatcher: the handler audio
// events are posted to (null when there is no listener), and the events delivered there, each as
// its name then its values.
package h4;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    public final Handler handler;
    public final List<Object[]> delivered = new ArrayList<>();

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * Only records the event; Media3 calls the audio listener instead.
     */
    public void deliver(Object... event) {
        delivered.add(event);
    }
}
