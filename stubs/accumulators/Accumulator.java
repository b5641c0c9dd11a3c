// Media3 (ExoPlayer) stand-in: BackgroundThreadStateHandler: the state kept on the background
// side, the foreground handler it is handed to, and the state last handed over there.
package accumulators;

public final class Accumulator {
    public Object state;
    public Object published;
    public final Object holder;

    public Accumulator(Object state, Object holder) {
        this.state = state;
        this.holder = holder;
    }
}
