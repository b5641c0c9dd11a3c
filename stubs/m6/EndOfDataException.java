// Glide stand-in: the image header parser's end-of-buffer signal.
package m6;

import java.io.IOException;

public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
