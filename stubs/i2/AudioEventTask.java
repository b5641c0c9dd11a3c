// Media3 (ExoPlayer) stand-in: one posted audio renderer event, delivered to its dispatcher on the
// dispatcher's handler: kind 1 decoder enabled, 9 disabled, 5 audio sink error, or the position
// advancing and an underrun (by constructor).
package i2;

import h4.EventDispatcher;

public final class AudioEventTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Object[] event;

    public AudioEventTask(EventDispatcher dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        String name = kind == 1 ? "enabled" : kind == 9 ? "disabled" : "audioSinkError";
        this.event = new Object[] {name, value};
    }

    public AudioEventTask(EventDispatcher dispatcher, long positionUs) {
        this.dispatcher = dispatcher;
        this.event = new Object[] {"positionAdvancing", positionUs};
    }

    public AudioEventTask(EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedMs) {
        this.dispatcher = dispatcher;
        this.event = new Object[] {"underrun", bufferSize, bufferSizeMs, elapsedMs};
    }

    @Override
    public void run() {
        dispatcher.deliver(event);
    }
}
