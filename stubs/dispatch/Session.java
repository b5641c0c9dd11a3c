// Media3 (ExoPlayer) stand-in: an acquired DRM session: the handler on the playback looper it
// reports on, its event dispatcher index and the format it was acquired for.
package dispatch;

import android.os.Handler;

import media.Frame;

public final class Session {
    public final Handler handler;
    public final int index;
    public final Frame frame;

    public Session(Handler handler, int index, Frame frame) {
        this.handler = handler;
        this.index = index;
        this.frame = frame;
    }
}
