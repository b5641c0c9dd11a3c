package server;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.BindException;
import java.net.Socket;
import java.nio.file.Files;

import utils.PrefsUtils;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalHttpServerTest {
    /**
     * Writes one request line with an empty header block, then reads until the server closes the
     * socket. The helper therefore only returns if the server closes the connection after each
     * answer.
     */
    private static String get(String path) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", 1114)) {
            socket.getOutputStream().write(("GET " + path + " HTTP/1.1\r\n\r\n").getBytes());
            return new String(socket.getInputStream().readAllBytes());
        }
    }

    @Test
    public void servesTheImportedPlaylistsByNameAnd404Otherwise() throws Exception {
        // The app started the server (ListenerTask kind 1 accepts on 127.0.0.1:1114).
        Context app = RuntimeEnvironment.getApplication();
        File playlist = new File(app.getExternalFilesDir(null), "tv.m3u");
        Files.write(playlist.toPath(), "#EXTM3U\nhttp://a/1.m3u8\n".getBytes());
        // a.apk sits in the same folder as the playlist but is never registered, so it must not be
        // served.
        Files.write(new File(app.getExternalFilesDir(null), "a.apk").toPath(), "apk".getBytes());
        PrefsUtils.addPlaylist(app, "tv.m3u", playlist.getAbsolutePath(), "", "");
        String ok = get("/tv.m3u");
        assertTrue(ok, ok.startsWith("HTTP/1.1 200") && ok.endsWith("http://a/1.m3u8\n"));
        assertTrue(get("/a.apk").startsWith("HTTP/1.1 404"));
        // A dot-dot prefix must not reach the registered file.
        assertTrue(get("/../tv.m3u").startsWith("HTTP/1.1 404"));
        // A second server can't bind the port: the error is kept in the accept loop's listener.
        LocalHttpServer second = new LocalHttpServer();
        second.start();
        // Reaching this line shows that start() returned normally. completed being false and the
        // BindException kept in listener show that the failure was only recorded.
        assertTrue(!second.acceptLoop.completed && second.acceptLoop.listener instanceof BindException);
    }
}
