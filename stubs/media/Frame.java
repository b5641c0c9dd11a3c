// Media3 (ExoPlayer) stand-in: the format a DRM session is acquired for, named by its MIME type.
package media;

public final class Frame {
    public final String mimeType;

    public Frame(String mimeType) {
        this.mimeType = mimeType;
    }
}
