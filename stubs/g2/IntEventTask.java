// Media3 (ExoPlayer) stand-in: a posted audio event with an int value (kind 1: the audio sink's
// buffered amount), delivered to its dispatcher on the dispatcher's handler.
package g2;

import h4.EventDispatcher;

public final class IntEventTask implements Runnable {
    private final int value;
    private final int kind;
    private final EventDispatcher dispatcher;

    public IntEventTask(int value, int kind, EventDispatcher dispatcher) {
        this.value = value;
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.deliver(kind == 1 ? "buffered" : "value", value);
    }
}
