/*
 * reset clears each static AdManager field a test can touch. serve lays out one folder per name
 * holding live-sports.json and points the config base there through a system property. awaitInit
 * polls init while idling the main looper.
 */
package app.adconfig;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import standin.JsonServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the ad tests: fresh AdManager state, the config server, waiting on init. */
public final class AdTestSupport {
    /** AdManager's state is static and outlives a test. */
    public static void reset() {
        AdManager.initialized = AdManager.lifecycleRegistered = false;
        AdManager.initializing.set(false);
        AdManager.config = null;
        AdManager.initError = null;
        AdManager.pendingRequest = null;
        AdManager.currentActivity = null;
        AdManager.resumedActivity = null;
        // The controller object itself stays in AdManager; only its flags, deadline and ad are
        // cleared.
        AdController c = AdManager.interstitialController;
        c.ready = c.loading = c.reportPending = c.videoCompleted = false;
        c.closed = false;
        c.retryAfter = 0L;
        c.partnerAd = null;
    }

    /** Serves data/api's config under /ok, and the given bodies under /name, and points the config base at /ok. */
    public static JsonServer serve(File folder, String... namesAndBodies) throws Exception {
        new File(folder, "ok").mkdirs();
        // The source path is relative to the working directory, and Files.copy fails if the target
        // exists, which the fresh temporary folder rules out.
        Files.copy(new File("data/api/live-sports.json").toPath(), new File(folder, "ok/live-sports.json").toPath());
        // Names and bodies alternate; ("bad", body) writes bad/live-sports.json, and an odd count
        // throws on i + 1.
        for (int i = 0; i < namesAndBodies.length; i += 2) {
            new File(folder, namesAndBodies[i]).mkdirs();
            Files.write(new File(folder, namesAndBodies[i] + "/live-sports.json").toPath(), namesAndBodies[i + 1].getBytes());
        }
        // Port 0 takes a free port, which base reads back from the server's address.
        JsonServer server = new JsonServer(folder, 0);
        base(server, "ok");
        return server;
    }

    public static void base(JsonServer server, String name) {
        System.setProperty("admaven.config.base", "http://127.0.0.1:" + server.server.getAddress().getPort() + "/" + name);
    }

    public static void awaitInit() throws InterruptedException {
        // At most 250 passes of 20 ms, about 5 s, ending once init is not running and has either
        // succeeded or recorded an error.
        for (int i = 0; i < 250 && (AdManager.initializing.get() || !AdManager.initialized && AdManager.initError == null); i++) {
            Thread.sleep(20);
            idleFor(0);
        }
        idleFor(0);
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
