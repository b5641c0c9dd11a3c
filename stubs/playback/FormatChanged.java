// Media3 (ExoPlayer) stand-in: the payload of the player's event 25, carrying the new format.
package playback;

import media.Format;

public final class FormatChanged {
    public final Format format;

    public FormatChanged(Format format) {
        this.format = format;
    }
}
