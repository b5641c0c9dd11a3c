// Library-internal stand-in: a subscriber together with the task it subscribed through.
package de;

import app.cache.internal.CacheTask;
import app.cache.internal.Subscriber;

public final class SubscriberWrapper {
    public final CacheTask task;
    public final Subscriber subscriber;

    public SubscriberWrapper(CacheTask task, Subscriber subscriber) {
        this.task = task;
        this.subscriber = subscriber;
    }
}
