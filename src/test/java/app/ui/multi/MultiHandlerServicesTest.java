/*
 * Checks MultiHandler's service-side roles: a shared singleton and a non-null holder, event
 * logging that either reports or schedules depending on the app id and the measurement core, and
 * logging of profile-install results. Apart from the singleton, each test builds its own objects.
 */
package app.ui.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import measurement.MeasurementCore;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import menu.DeferredCall;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerServicesTest {

    @Test
    public void singletonWrapAndNullRejection() {
        // Repeated calls return the same instance, and wrap hands back exactly the object it was
        // given.
        assertSame(MultiHandler.getInstance(), MultiHandler.getInstance());
        assertSame("app", MultiHandler.wrap("app").get());
        try {
            MultiHandler.wrap(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("instance cannot be null", e.getMessage());
        }
    }

    @Test
    public void eventWithoutAppIdIsReportedElseScheduled() {
        MeasurementService service = new MeasurementService();
        MultiHandler logger = new MultiHandler(1, service);
        // With no core set, an event with an empty app id queues nothing.
        logger.logEvent("", "open", null);
        assertTrue(service.getScheduler().queued.isEmpty());

        service.core = new MeasurementCore();
        service.core.log = new MeasurementLog();
        // Once a core with a log exists, a null app id is reported on the log's channel as a
        // message prefixed with the event name. Nothing is queued, since the first queued call
        // below is the later event.
        logger.logEvent(null, "open", null);
        assertEquals(List.of("open: AppId not known when logging event"), service.core.log.channel.reports);

        Bundle params = new Bundle();
        logger.logEvent("app.id", "play", params);
        DeferredCall call = (DeferredCall) service.getScheduler().queued.get(0);
        assertEquals("app.id", call.packageName);
        assertEquals("play", call.eventName);
        // The queued call holds the very Bundle that was passed in.
        assertSame(params, call.params);
        assertEquals(9, call.kind);
    }

    @Test
    public void installResultIsLoggedAndSetOnTheReceiver() {
        Context context = RuntimeEnvironment.getApplication();
        String action = "androidx.profileinstaller.action.INSTALL_PROFILE";
        context.registerReceiver(new ProfileInstallReceiver(), new IntentFilter(action), Context.RECEIVER_EXPORTED);
        int[] code = {0};
        context.sendOrderedBroadcast(new Intent(action), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        // The ordered broadcast is delivered only when the main looper runs, so the final receiver
        // has not set the code before this line.
        ShadowLooper.idleMainLooper();
        assertEquals(3, code[0]);

        new MultiHandler(0).onDiagnosticCompressed();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // The first log line comes from the install result above, and the diagnostic call adds the
        // second.
        assertEquals("RESULT_UNSUPPORTED_ART_VERSION", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(1).msg);
    }
}
