// Media3 (ExoPlayer) stand-in: DefaultDrmSessionManager as its pre-acquired session references
// see it: how many prepare calls are open, the playback looper, the queued references, and
// acquiring a session (a handler on the playback looper that carries the format).
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import media.Frame;

public final class Dispatcher {
    public int count;
    public Looper looper;
    public final List<Pending> pending = new ArrayList<>();

    public Session create(Looper looper, int index, Frame frame, boolean placeholder) {
        return new Session(new Handler(looper), index, frame);
    }
}
