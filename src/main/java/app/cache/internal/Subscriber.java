package app.cache.internal;

/** Subscribes to an EventSource through CacheTask.subscribe. */
public interface Subscriber {
}
