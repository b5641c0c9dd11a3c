/*
 * start runs the listener on a daemon thread through ListenerTask. serve maps each request path to
 * a file in the external files folder. It serves that file only when an entry of the playlist set
 * written by PrefsUtils.addPlaylist names that exact path. The method argument is never consulted.
 */
package server;

import android.content.SharedPreferences;

import app.adconfig.ListenerTask;

import com.live.geesports.app.ProApplication;

import http.HttpServerBase;

import utils.PrefsUtils;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.logging.Level;

/**
 * The app's local HTTP server on 127.0.0.1:1114 (ListenerTask kind 1 binds it). It serves the
 * playlist files imported into the app's external files folder, by name (GET /tv.m3u), and
 * answers 404 for any other path.
 */
public final class LocalHttpServer extends HttpServerBase {
    public ListenerTask acceptLoop;

    /**
     * Runs the accept loop on its own thread and waits up to 1 s for the bind; a failed bind is
     * kept in acceptLoop.listener.
     */
    public void start() {
        // If even the socket cannot be created, start logs and returns before any thread exists,
        // leaving acceptLoop null.
        try {
            serverSocket = new ServerSocket();
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "No server socket", e);
            return;
        }
        acceptLoop = new ListenerTask(this);
        Thread thread = new Thread(acceptLoop, "local-http");
        thread.setDaemon(true);
        thread.start();
        // Up to 100 sleeps of 10 ms, about 1 s, ending early once the loop completes or holds a
        // listener.
        for (int i = 0; i < 100 && !acceptLoop.completed && acceptLoop.listener == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public Response serve(String method, String path) {
        ProApplication app = ProApplication.instance;
        // Example: "/tv.m3u" becomes "tv.m3u"; an empty name, or one with a further slash such as
        // "a/b", goes to 404.
        String name = path.startsWith("/") ? path.substring(1) : path;
        if (app != null && !name.isEmpty() && !name.contains("/")) {
            File file = new File(app.getExternalFilesDir(null), name);
            // Only a file that is listed as a playlist is served, so other files there stay private.
            SharedPreferences prefs = PrefsUtils.getPreferences(app);
            for (String entry : prefs.getStringSet("list", new HashSet<>())) {
                // The star is escaped because split takes a regex; parts[1] is the stored url,
                // which must equal the file's absolute path.
                String[] parts = entry.split("\\*");
                if (parts.length > 1 && parts[1].equals(file.getAbsolutePath()) && file.isFile()) {
                    try {
                        return new Response(200, "audio/x-mpegurl", Files.readAllBytes(file.toPath()));
                    } catch (IOException e) {
                        // A read failure stops the search and answers 404.
                        break;
                    }
                }
            }
        }
        return new Response(404, "text/plain", "Not Found".getBytes());
    }
}
