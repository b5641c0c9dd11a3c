package server;

import android.content.Context;

import app.adconfig.ListenerTask;

import com.live.geesports.app.ProApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import utils.PrefsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalHttpServerTest {

    private static String get(String path) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", 1114)) {
            OutputStream out = socket.getOutputStream();
            out.write(("GET " + path + " HTTP/1.1\r\nHost: x\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = socket.getInputStream();
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void servesTheImportedPlaylistsByNameAnd404Otherwise() throws Exception {
        // The app starts the server with itself; the accept loop (ListenerTask kind 1) answers.
        Context app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir(null);
        File playlist = new File(dir, "tv.m3u");
        Files.write(playlist.toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://a/1.m3u8\n".getBytes());
        File other = new File(dir, "update.apk");
        Files.write(other.toPath(), "apk".getBytes());
        PrefsUtils.addPlaylist(app, "tv.m3u", playlist.getAbsolutePath(), "", "");

        String ok = get("/tv.m3u");
        assertTrue(ok, ok.startsWith("HTTP/1.1 200"));
        assertTrue(ok.endsWith("http://a/1.m3u8\n"));
        // A file that is not a listed playlist, a missing one and a path outside the folder.
        assertTrue(get("/update.apk").startsWith("HTTP/1.1 404"));
        assertTrue(get("/none.m3u").startsWith("HTTP/1.1 404"));
        assertTrue(get("/../tv.m3u").startsWith("HTTP/1.1 404"));
    }

    @Test
    public void aSecondServerKeepsItsBindError() {
        // Port 1114 is held by the app's server already.
        LocalHttpServer second = new LocalHttpServer();
        second.start();
        ListenerTask loop = second.acceptLoop;
        assertEquals(false, loop.completed);
        assertTrue(String.valueOf(loop.listener), loop.listener instanceof BindException);
        assertTrue(ProApplication.instance != null);
    }
}
