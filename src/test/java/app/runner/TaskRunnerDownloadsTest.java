/*
 * Drives TaskRunner kinds used by the download and emoji-font code under Robolectric. The load
 * helper writes a small font file, or no file at all, and runs kind 1 on a
 * FontRequestMetadataLoader, which reports success or an error through a LoaderCallback. Another
 * test runs a download event through a CallbackRegistry. The longest test builds a
 * PriorityListProcessor over an in-memory database, a DownloadManager and a cellular connection,
 * then uses kind 24 and the main looper's clock to follow queue passes, their starts, and the
 * growing back-off between them.
 */
package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.LoaderCallback;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import callbacks.CallbackRegistry;
import callbacks.DownloadCallback;
import downloadenums.NetworkType;
import downloadenums.PrioritySort;
import downloadevents.DownloadEvent;
import downloadmodel.DownloadInfo;
import fetch.DownloadDatabase;
import fetch.DownloadManager;
import fetch.DownloadProvider;
import listeners.DownloadListenerDelegate;
import listeners.ListenerCoordinator;
import netutil.NetworkProvider;
import prioritizer.PriorityListProcessor;
import support.Logger;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerDownloadsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a font file named name when tableTag is non-zero and returns the callback that the
     * loader reported to; with tableTag zero the file is never written, so the loader has nothing
     * to fetch.
     */
    private LoaderCallback load(String name, int tableTag) throws Exception {
        File file = new File(context.getCacheDir(), name);
        if (tableTag != 0) {
            // sfnt header, one table record, a 'meta' table whose one 'Emji' map points at 4 bytes
            ByteBuffer b = ByteBuffer.allocate(60).putInt(0x00010000).putInt(0x10000).putInt(0)
                    .putInt(tableTag).putInt(0).putInt(28).putInt(32)
                    .putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456d6a69).putInt(28).putInt(4).putInt(7);
            Files.write(file.toPath(), b.array());
        }
        LoaderCallback callback = new LoaderCallback();
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(context, Uri.fromFile(file), callback);
        // Kind 1 runs the whole load synchronously, so the callback is already filled when run
        // returns.
        new TaskRunner(1, loader).run();
        // Once the loader has reported, it drops its callback reference, so it can report only
        // once.
        assertNull(loader.callback);
        return callback;
    }

    @Test
    public void emojiFontLoadReportsMetadataOrTheFailure() throws Exception {
        // The valid file yields a typeface, and a metadata buffer that reads back as the 7 written
        // at the end of the table.
        LoaderCallback loaded = load("emoji.ttf", 0x6d657461);
        assertNotNull(loaded.metadata.typeface);
        assertEquals(7, loaded.metadata.metadata.getInt());
        // A missing file fails at the fetch step and a file with a different table tag fails at
        // the metadata read, each with its own message.
        assertEquals("fetchFonts result is not OK. (1)", load("none.ttf", 0).error.getMessage());
        assertEquals("Cannot read metadata.", load("plain.ttf", 0x676c7966).error.getMessage());
    }

    @Test
    public void downloadEventReachesEveryRegisteredCallback() {
        // Every callback in the registry receives the same arguments, in the order they were
        // added, so heard holds the event and then the first download.
        CallbackRegistry registry = new CallbackRegistry();
        List<Object> heard = new ArrayList<>();
        registry.callbacks.add((DownloadCallback) (downloads, download, event) -> heard.add(event));
        registry.callbacks.add((DownloadCallback) (downloads, download, event) -> heard.add(downloads.get(0)));
        DownloadInfo info = new DownloadInfo(1, "http://a", 0, NetworkType.ALL);
        new TaskRunner(registry, List.of(info), DownloadEvent.QUEUED, info).run();
        assertEquals(List.of(DownloadEvent.QUEUED, info), heard);
    }

    @Test
    public void queuePassStartsAllowedDownloadsByPriorityAndBacksOffOtherwise() {
        // The active network reports only a cellular transport, so the Wi-Fi-only download cannot
        // start while the others can.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
        DownloadDatabase db = new DownloadDatabase();
        DownloadInfo wifi = new DownloadInfo(2, "http://b", 5, NetworkType.WIFI_ONLY);
        db.pending.addAll(List.of(new DownloadInfo(1, "http://a", 0, NetworkType.GLOBAL_OFF), wifi,
                new DownloadInfo(3, "http://c", 1, NetworkType.ALL)));
        // The manager is given 3 here; the first active pass starts just two downloads, because
        // the Wi-Fi-only one is held back.
        DownloadManager manager = new DownloadManager(3);
        DownloadListenerDelegate listener = new DownloadListenerDelegate();
        PriorityListProcessor processor = new PriorityListProcessor(new Handler(Looper.getMainLooper()), manager,
                new DownloadProvider(db), new NetworkProvider(context), new ListenerCoordinator(listener), new Logger(), PrioritySort.ASC);

        // While processor.active is false, a pass starts nothing.
        new TaskRunner(24, processor).run();
        assertTrue(manager.active.isEmpty());
        processor.active = true;
        // Ids 3 and 1 start in that order, the Wi-Fi-only download is handed to the listener as
        // waiting for network, and the next pass is scheduled 500 ms later.
        new TaskRunner(24, processor).run();
        assertEquals(List.of(3, 1), List.copyOf(manager.active.keySet()));
        assertEquals(List.of(wifi), listener.waitingNetwork);
        assertEquals(500L, processor.backoffTime);
        // the next pass runs after the back-off; a local download needs no network
        db.pending.add(new DownloadInfo(4, "fetchlocal://d", 0, NetworkType.WIFI_ONLY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(manager.contains(4));

        // A global WIFI_ONLY setting overrides each download's own type, so on cellular nothing
        // may start and the back-off grows instead.
        processor.globalNetworkType = NetworkType.WIFI_ONLY;
        manager.active.clear();
        db.pending.removeIf(d -> d.id == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(manager.active.isEmpty());
        // With nothing startable the delay jumps to 60000 ms, and the pass after that doubles it
        // to 120000 ms.
        assertEquals(60000L, processor.backoffTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
        assertEquals(120000L, processor.backoffTime);
        // An inactive processor schedules no further pass: the looper is left idle and the
        // back-off keeps its last value.
        processor.active = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120000));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(120000L, processor.backoffTime);
    }
}
