// Media3 (ExoPlayer) stand-in: a pre-acquired DRM session reference: its manager, its event
// dispatcher index, whether it was released, and the session once acquired.
package dispatch;

public final class Pending {
    public final Dispatcher dispatcher;
    public final int index;
    public boolean cancelled;
    public Session handler;

    public Pending(Dispatcher dispatcher, int index) {
        this.dispatcher = dispatcher;
        this.index = index;
    }
}
