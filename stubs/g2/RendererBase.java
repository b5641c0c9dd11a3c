// Media3 (ExoPlayer) stand-in: BaseRenderer: the listener told when the renderer's capabilities
// change, guarded by its lock.
package g2;

public class RendererBase {
    public final Object lock = new Object();
    public v2.RendererListener listener;
}
