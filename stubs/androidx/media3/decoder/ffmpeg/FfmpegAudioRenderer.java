// Media3 FFmpeg extension stand-in: the FFmpeg audio renderer as its audio sink listener sees it:
// its event dispatcher, and the flags that a position discontinuity and the start of playback
// set. It decodes nothing.
package androidx.media3.decoder.ffmpeg;

import h4.EventDispatcher;

public final class FfmpegAudioRenderer extends g2.RendererBase {
    public final EventDispatcher eventDispatcher;
    public boolean allowPositionDiscontinuity;
    public boolean playbackStarted;

    public FfmpegAudioRenderer(EventDispatcher dispatcher) {
        this.eventDispatcher = dispatcher;
    }
}
