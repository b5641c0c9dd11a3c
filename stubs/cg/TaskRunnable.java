// Firebase stand-in: the queued step of a subscription. Kind 1, the one the code makes, adds the
// subscriber to its source's subscribers when it runs on the source's executor.
package cg;

import app.ads.EventSource;

public final class TaskRunnable implements Runnable {
    private final EventSource source;
    private final Object subscriber;

    public TaskRunnable(int kind, EventSource source, Object subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        synchronized (source.lock) {
            source.subscribers.add(subscriber);
        }
    }
}
