// Media3 FFmpeg extension stand-in: the FFmpeg audio renderer as its audio sink listener sees it:
// its event dispatcher (s), and the flags that a position discontinuity (J) and the start of
// playback (P) set. It decodes nothing.
package androidx.media3.decoder.ffmpeg;

import h4.EventDispatcher;

public final class c_2 extends g2.RendererBase {
    public final EventDispatcher s;
    public boolean J;
    public boolean P;

    public c_2(EventDispatcher dispatcher) {
        this.s = dispatcher;
    }
}
