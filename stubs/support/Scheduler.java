// Fetch downloader stand-in: the handler wrapper work is posted through; closed posts nothing.
package support;

import android.os.Handler;

public final class Scheduler {
    public final Object lock = new Object();
    public final Handler handler;
    public boolean closed;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable runnable) {
        synchronized (lock) {
            if (!closed) {
                handler.post(runnable);
            }
        }
    }
}
