// Media3 (ExoPlayer) stand-in: RendererCapabilities.Listener, handed in by the track selector.
package v2;

public interface RendererListener {
    void onChanged();
}
