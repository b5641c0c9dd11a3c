// Media3 (ExoPlayer) stand-in: a spherical/effects surface holder: the current texture and its
// surface, and the players' listeners that are handed each new surface.
package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import playback.PlayerHolder;

public final class SurfaceState {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerHolder> listeners = new CopyOnWriteArrayList<>();
}
