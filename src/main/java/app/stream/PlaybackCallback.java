/*
 * A single method carrying one stream's playback settings and whether to play it fullscreen.
 */
package app.stream;

/**
 * Plays a stream with its license, subtitle, audio language and DRM type, in fullscreen or not.
 */
public interface PlaybackCallback {
    void playStream(String streamUrl, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, boolean isFullscreen);
}
