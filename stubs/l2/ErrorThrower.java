// Media3 (ExoPlayer) stand-in: a media period's maybeThrowPrepareError.
package l2;

import java.io.IOException;

public interface ErrorThrower {
    void maybeThrowError() throws IOException;
}
