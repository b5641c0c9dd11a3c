// Media3 (ExoPlayer) stand-in: Loader: a fatal error of the current load is thrown from
// maybeThrowError.
package j2;

import java.io.IOException;

public final class Loader {
    public IOException error;

    public void maybeThrowError() throws IOException {
        if (error != null) {
            throw error;
        }
    }
}
