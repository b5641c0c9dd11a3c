// Media3 (ExoPlayer) stand-in: a media period's pending load error (for example an illegal
// clipping), kept until maybeThrowError reports it.
package a2;

import java.io.IOException;

public final class LoadError extends IOException {
    public LoadError(String message) {
        super(message);
    }
}
