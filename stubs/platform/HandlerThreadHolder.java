// Media3 (ExoPlayer) stand-in: the foreground handler of a background state handler.
package platform;

import android.os.Handler;
import android.os.Looper;

public final class HandlerThreadHolder {
    public final Handler handler;

    public HandlerThreadHolder(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
