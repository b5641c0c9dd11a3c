// Media3 (ExoPlayer) stand-in: an HLS playlist tracker's listener binding: the handler whose
// target is the tracker (hls.Loader).
package hls;

import app.ui.multi.MultiHandler;

public final class Binding {
    public final MultiHandler holder;

    public Binding(MultiHandler holder) {
        this.holder = holder;
    }
}
