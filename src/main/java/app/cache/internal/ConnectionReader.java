/*
 * Wraps an HttpURLConnection so that a non-2xx response becomes readable error text, and
 * disconnects it on close. getErrorMessage checks the status code. On failure it builds a message
 * from the URL, the status code and the body that readErrorStream reads.
 */
package app.cache.internal;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import y5.Logger;

public final class ConnectionReader implements Closeable {
    public final HttpURLConnection connection;

    public ConnectionReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public final String getErrorMessage() {
        boolean successful = false;
        try {
            // Integer division keeps only the status class. So 204 gives 2 and counts as success,
            // returning null, while 404 gives 4. An IOException leaves successful false, so the
            // second try asks for the code again and returns that exception's message if it fails
            // once more.
            successful = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            // an unreadable status is treated as a failure below
        } catch (NullPointerException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
        if (successful) {
            return null;
        }
        try {
            return "Unable to fetch " + this.connection.getURL() + ". Failed with " + this.connection.getResponseCode() + "\n" + readErrorStream(this.connection);
        } catch (IOException | NullPointerException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
    }

    public static String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        // A failure without an error body reads as an empty body.
        InputStream errorStream = httpURLConnection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            // Each line is re-terminated with '\n', so "a\r\nb" comes back as "a\nb\n". The reader
            // is closed in finally even when a read throws, and errors from close are swallowed.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                    sb.append('\n');
                } else {
                    break;
                }
            }
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
