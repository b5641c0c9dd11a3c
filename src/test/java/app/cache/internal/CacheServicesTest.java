/*
 * Each test here covers one more CacheTask or ResponseAdapter role. These are a JSON serializer
 * driven by per-class object and value encoders with a fallback, and subscription to an
 * EventSource through its task queue. The rest are a consent string built from per-type sources,
 * routing of log messages to channels, a per-app component lookup and reading a cached settings
 * file.
 */
package app.cache.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ads.EventSource;
import app.ui.multi.MultiHandler;
import de.SubscriberWrapper;
import fc.AppComponent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import ka.FirebaseApp;
import mb.Encoder;
import mb.JsonEncoderConfig;
import n8.ConsentSource;
import n8.ConsentType;
import n8.LogChannels;
import n8.ServiceComponent;
import n8.ServiceRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheServicesTest {

    @Test
    public void serializesWithTheConfiguredEncoders() {
        // The point encoder also adds a null label, which the output omits under this config.
        Encoder point = (value, writer) -> writer.add("x", ((android.graphics.Point) value).x).add("label", null);
        Encoder name = (value, writer) -> writer.write(((ConsentType) value).name().toLowerCase());
        // A value encoder writes the lowercased enum name as a bare JSON string, here ad_storage.
        JsonEncoderConfig config = new JsonEncoderConfig(Map.of(android.graphics.Point.class, point),
                Map.of(ConsentType.class, name), (value, writer) -> {
                    throw new IOException("no encoder");
                }, true);
        // A TreeMap below fixes key order, p before t; for the list, Object has no encoder, so the
        // fallback throws after the brace was opened and serializeToString returns the partial
        // text instead of throwing.
        CacheTask task = new CacheTask(0, config);
        assertEquals("{\"p\":{\"x\":7},\"t\":\"ad_storage\"}",
                task.serializeToString(new java.util.TreeMap<>(Map.of("p", new android.graphics.Point(7, 0), "t", ConsentType.AD_STORAGE))));
        // What was written before the failure is kept.
        assertEquals("[1,{", task.serializeToString(List.of(1, new Object())));
    }

    @Test
    public void subscribeQueuesUnderTheSourceLock() {
        EventSource[] source = new EventSource[1];
        boolean[] locked = new boolean[1];
        // The queue's executor records whether the running thread holds the source's lock, then
        // runs the command inline.
        source[0] = new EventSource(new ie.TaskQueue(command -> {
            locked[0] = Thread.holdsLock(source[0].lock);
            command.run();
        }));
        Subscriber subscriber = new Subscriber() { };
        new CacheTask(0, source[0]).subscribe(subscriber);
        assertTrue(locked[0]);
        // The subscriber is wrapped, not stored directly, as the first entry.
        assertSame(subscriber, ((SubscriberWrapper) source[0].subscribers.get(0)).subscriber);
    }

    @Test
    public void consentSourcesBySourceCode() {
        CacheTask consent = new CacheTask(26);
        assertEquals("100", consent.toString());
        consent.setSourceFromCode(ConsentType.AD_STORAGE, -30);
        consent.putStatus(ConsentType.ANALYTICS_STORAGE, ConsentSource.MANIFEST);
        // Setting AD_STORAGE changes the second character and ANALYTICS_STORAGE the third, which
        // the loop leaves at 3.
        assertEquals("113", consent.toString());
        int[] codes = {-20, 0, -10, 30, 7};
        String expected = "22340";
        // Each code is paired with the character at the same index of expected: -20 gives 2, 30
        // gives 4 and 7 gives 0.
        for (int i = 0; i < codes.length; i++) {
            consent.setSourceFromCode(ConsentType.AD_STORAGE, codes[i]);
            assertEquals("1" + expected.charAt(i) + "3", consent.toString());
        }
    }

    @Test
    public void messagesGoToTheChannelOfTheirLevelAndFlags() {
        ServiceRuntime runtime = new ServiceRuntime();
        CacheTask log = new CacheTask(0, new ServiceComponent(runtime));
        try {
            log.logMessage(4, "early", Collections.emptyList(), false, false);
            fail();
        } catch (IllegalStateException expected) {
            // The runtime's log must exist first.
        }
        LogChannels channels = runtime.logger = new LogChannels();
        // Level 2 with flags true, true goes to the monitored debug log and with false, true to
        // the service debug log, each with its arguments joined by commas.
        log.logMessage(2, "dm", List.of("a", "b"), true, true);
        log.logMessage(2, "ds", List.of("a", "b", "c"), false, true);
        log.logMessage(5, "w", List.of(1, 2, 3, 4), false, false);
        log.logMessage(3, "e", Collections.emptyList(), true, false);
        assertEquals(List.of("dm, a, b"), channels.debugMonitoredLog.lines);
        assertEquals(List.of("ds, a, b, c"), channels.debugServiceLog.lines);
        assertEquals(List.of("w"), channels.warnLog.lines);
        assertEquals(List.of("e"), channels.errorLog.lines);
    }


    @Test
    public void componentsForTheFirebaseApp() {
        FirebaseApp app = new FirebaseApp();
        AppComponent component = (AppComponent) new ResponseAdapter(new MultiHandler(13, app)).get();
        assertSame(app, component.app);
        // wrap(app) yields the same component as before, so components are kept per app; another
        // app gets its own.
        assertSame(component, new ResponseAdapter(MultiHandler.wrap(app)).get());
        assertNotSame(component, new ResponseAdapter(MultiHandler.wrap(new FirebaseApp())).get());
    }

    @Test
    public void cachedSettingsAreNullWhenMissingOrUnreadable() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");
        // A missing file and an unparsable one both give null rather than an exception.
        assertNull(new ResponseAdapter(file).readCachedSettings());
        Files.write(file.toPath(), "{not json".getBytes());
        assertNull(new ResponseAdapter(file).readCachedSettings());
        Files.write(file.toPath(), "{\"cache_duration\":3600}".getBytes());
        assertEquals(3600, new ResponseAdapter(file).readCachedSettings().getInt("cache_duration"));
    }
}
