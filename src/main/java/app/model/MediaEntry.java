package app.model;

import java.util.Map;

/**
 * One playable link of a stream: its position in the links list, the url and what playing it
 * needs (license, subtitle, audio language, DRM type, request headers).
 */
public final class MediaEntry {
    public final int index;
    public final String name;
    public final String url;
    public final String licenseUrl;
    public final String subtitleUrl;
    public final String audioLanguage;
    public final int drmType;
    public final Map<String, String> headers;

    public MediaEntry(int index, String name, String url, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, Map<String, String> headers) {
        this.index = index;
        this.name = name;
        this.url = url;
        this.licenseUrl = licenseUrl;
        this.subtitleUrl = subtitleUrl;
        this.audioLanguage = audioLanguage;
        this.drmType = drmType;
        this.headers = headers;
    }
}
