/*
 * Checks how ConnectionReader turns an HTTP connection's status into an error message. A 200 gives
 * null. Any other status gives a line naming the URL and status, followed by each error-body line
 * ended with a newline. When the status itself can't be read, the message is the IOException's
 * message.
 */
package app.cache.internal;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionReaderTest {

    /**
     * A connection that never touches the network: a negative code makes getResponseCode throw,
     * and a null body makes getErrorStream return null.
     */
    private static HttpURLConnection connection(int code, String errorBody) throws IOException {
        return new HttpURLConnection(new URL("http://files.test/anim.json")) {
            @Override
            public int getResponseCode() throws IOException {
                if (code < 0) {
                    throw new IOException("no status");
                }
                return code;
            }

            @Override
            public InputStream getErrorStream() {
                return errorBody == null ? null : new ByteArrayInputStream(errorBody.getBytes());
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
    }

    @Test
    public void errorMessageIsNullFor2xxElseNamesUrlStatusAndBody() throws IOException {
        assertNull(new ConnectionReader(connection(200, "")).getErrorMessage());
        // An error body with one line break comes back as two lines, each ended with a newline, so
        // the message ends in a newline after "found".
        assertEquals("Unable to fetch http://files.test/anim.json. Failed with 404\nnot\nfound\n",
                new ConnectionReader(connection(404, "not\nfound")).getErrorMessage());
        // a failure without an error body is still a failure
        assertEquals("Unable to fetch http://files.test/anim.json. Failed with 500\n",
                new ConnectionReader(connection(500, null)).getErrorMessage());
        // an unreadable status is a failure whose message is the read error
        assertEquals("no status", new ConnectionReader(connection(-1, "")).getErrorMessage());
    }
}
