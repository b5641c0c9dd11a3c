// Media3 (ExoPlayer) stand-in: a track format (video size and frame rate) as the player and its
// event sources hand it on.
package media;

public final class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
