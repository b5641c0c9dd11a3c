/*
 * Stand-in for the embedded HTTP server library: it keeps the server socket that the app's accept
 * loop (ListenerTask kind 1) binds, the executor that runs one ClientConnectionTask per client,
 * the logger, and the serve hook through which a subclass answers each request.
 */
package http;

import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public abstract class HttpServerBase {
    public static final Logger LOGGER = Logger.getLogger(HttpServerBase.class.getName());

    public ServerSocket serverSocket;
    public final ExecutorService clientExecutor = Executors.newCachedThreadPool();

    /** One answer: the status code, its MIME type and the body. */
    public static final class Response {
        public final int status;
        public final String mimeType;
        public final byte[] body;

        public Response(int status, String mimeType, byte[] body) {
            this.status = status;
            this.mimeType = mimeType;
            this.body = body;
        }
    }

    public abstract Response serve(String method, String path);
}
