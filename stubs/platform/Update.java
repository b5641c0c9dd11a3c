// Media3 (ExoPlayer) stand-in: the posted hand-over (kind 1) of a background state handler's new
// state to its foreground side.
package platform;

import accumulators.Accumulator;

public final class Update implements Runnable {
    public final Accumulator accumulator;
    public final Object state;
    public final int kind;

    public Update(Accumulator accumulator, Object state, int kind) {
        this.accumulator = accumulator;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        accumulator.published = state;
    }
}
