// HTTP client stand-in (library internals): the outcome of a call, a response or an I/O error.
package eg;

import java.io.IOException;

public interface ResponseCallback {
    void onMetadataAvailable(Response response);

    void onIoError(IOException exception);
}
