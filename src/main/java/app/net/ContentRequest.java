/*
 * Fetches a URL on a new thread, buffers the whole body in memory, and always posts exactly one
 * onResponse to the main thread. For HTTP, success means a 2xx status. A non-HTTP connection
 * counts as success once it is read. Any exception reports its message with false.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.PlaybackCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches one address (the content API, or a file: URL) off the main thread and hands the body and
 * whether it came with a 2xx status (a file: whether it was read) to the callback on the main
 * thread; a failed connection gives its message.
 */
public final class ContentRequest implements Runnable {
    public final String url;
    public final PlaybackCallback callback;

    public ContentRequest(String url, PlaybackCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public static void get(String url, PlaybackCallback callback) {
        new Thread(new ContentRequest(url, callback)).start();
    }

    @Override
    public void run() {
        String body;
        boolean ok;
        try {
            URLConnection connection = new URL(url).openConnection();
            HttpURLConnection http = connection instanceof HttpURLConnection ? (HttpURLConnection) connection : null;
            try {
                // Integer division picks the status class: 204/100 is 2, 404/100 is 4. A non-HTTP
                // connection has no status and passes.
                ok = http == null || http.getResponseCode() / 100 == 2;
                // ok is false only when http is set, so the error stream is always read from a
                // real HTTP connection.
                InputStream in = ok ? connection.getInputStream() : http.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // A null stream, as an error response without a body can give, ends the loop at
                // once and leaves an empty body.
                for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                body = out.toString("UTF-8");
            } finally {
                if (http != null) {
                    http.disconnect();
                }
            }
        } catch (Exception e) {
            // valueOf turns a null message into the text null.
            body = String.valueOf(e.getMessage());
            ok = false;
        }
        // body and ok are assigned in two branches, so effectively final copies are made for the
        // lambda below.
        String result = body;
        boolean success = ok;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(result, success));
    }
}
