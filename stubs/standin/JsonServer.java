/*
 * Stand-in for the servers that can't be had here: the content API (string resource `api`)
 * and the ad SDK's config base. It answers GET /<path> with the file <folder>/<path> of the
 * folder it is given (JSON, M3U or anything else, as it is), and 404 for a path it doesn't hold.
 * Runs and tests start it on 127.0.0.1 and point the app's settings at it.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class JsonServer {
    public final HttpServer server;

    public JsonServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean inside = file.getPath().startsWith(folder.getCanonicalPath());
            byte[] body = inside && file.isFile() ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
            exchange.getResponseHeaders().set("Content-Type",
                    file.getName().endsWith(".json") ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(inside && file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
