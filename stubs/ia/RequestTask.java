// HTTP client stand-in (library internals): keeps a call's response or failure.
package ia;

import java.io.IOException;

import eg.Response;

public final class RequestTask {
    public Response response;
    public IOException failure;

    public void onResponse(Response response) {
        this.response = response;
    }

    public void onFailure(IOException failure) {
        this.failure = failure;
    }
}
