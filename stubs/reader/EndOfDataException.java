// Glide stand-in: the image header parser's end-of-stream signal.
package reader;

import java.io.IOException;

public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
