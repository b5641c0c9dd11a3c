/*
 * One callback receiving everything needed to start one link; VideoPlayerFragment implements it
 * and LinksAdapter calls it.
 */
package app.player;

import java.util.Map;

/**
 * Plays one link of a stream with its license, subtitle, audio language, DRM type and request
 * headers.
 */
public interface LinkCallback {
    void playLink(String url, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, Map<String, String> headers);
}
