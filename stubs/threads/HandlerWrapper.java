// Media3 (ExoPlayer) stand-in: HandlerWrapper, a Handler the player posts its updates through.
package threads;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
