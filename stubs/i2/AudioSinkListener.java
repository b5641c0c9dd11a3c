// Media3 (ExoPlayer) stand-in: AudioSink.Listener with the renderer's decoder events, as the FFmpeg
// audio renderer's listener receives them.
package i2;

public interface AudioSinkListener {
    void onAudioSinkError(Exception error);

    void onDecoderEnabled(TrackConfig config);

    void onDecoderDisabled(TrackConfig config);

    void onStopped();

    void onBufferEmptying();

    void onBuffered(int amount);

    void onLoadingChanged(boolean loading);

    void onPositionAdvanced(long positionUs);

    void onPositionDiscontinuity();

    void onPlaybackStarted();

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

    void release();
}
