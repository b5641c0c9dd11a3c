/*
 * An immutable record of an event, its payload and a kind number. The kind tells a reader how to
 * interpret payload.
 */
package app.runner;

import analytics.Event;

/**
 * An analytics event delivery posted through the player's analytics engine. Kind 19 carries the
 * decoder counters (the gate) of a video decoder that was disabled.
 */
public final class EventTask {
    public final Event event;
    public final Object payload;
    public final int kind;

    public EventTask(Event event, Object payload, int kind) {
        this.event = event;
        this.payload = payload;
        this.kind = kind;
    }
}
