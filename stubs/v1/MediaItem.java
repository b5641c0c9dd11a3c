// Media3 (ExoPlayer) stand-in: MediaItem, the stream a player is given: its uri and what it is
// played with (DRM license, subtitle, audio language, request headers).
package v1;

import java.util.Map;

public final class MediaItem {
    public final String uri;
    public String licenseUrl;
    public String drmType;
    public String subtitleUrl;
    public String audioLanguage;
    public Map<String, String> headers;

    public MediaItem(String uri) {
        this.uri = uri;
    }
}
