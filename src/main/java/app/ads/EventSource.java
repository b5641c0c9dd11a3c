/*
 * Holds the lock object, the untyped executor and the subscriber list. The list is a plain
 * ArrayList with no locking of its own.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A source that takes subscriptions (CacheTask.subscribe): each is queued on executor while lock
 * is held, and the queued step adds it to subscribers.
 */
public final class EventSource {
    public final Object lock = new Object();
    public final Object executor;
    public final List<Object> subscribers = new ArrayList<>();

    public EventSource(Object executor) {
        this.executor = executor;
    }
}
