/*
 * Robolectric tests for AdManager's static state. init reads an app id from manifest metadata,
 * fetches its config from a local JsonServer and ends with either initialized or initError.
 * Requests made meanwhile wait in pendingRequest. Each test starts from AdTestSupport.reset and a
 * server based at the ok config. Outcomes are read from the latest dialog, toasts, started
 * activities and the interstitial controller, after idling the main looper so posted work runs.
 */
package app.adconfig;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.widget.TextView;

import app.resources.R;
import app.resources.ViewIds;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.SupportActivity;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

import standin.JsonServer;

import static app.adconfig.AdTestSupport.awaitInit;
import static app.adconfig.AdTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private JsonServer server;
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
        // The "bad" body lacks its closing brace and "nokey" has a blank app key; these drive the
        // parse and required-key failures below.
        server = AdTestSupport.serve(folder.getRoot(), "bad", "{\"partnerAppId\": \"1\"",
                "nokey", "{\"partnerAppId\":\"1\",\"partnerAppKey\":\" \",\"placements\":{}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the title view of the most recent dialog; with no dialog shown this throws, so each
     * use also proves a dialog appeared.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(ViewIds.tvDialogTitle)).getText().toString();
    }

    /**
     * A single "default" placement; AdConfig is compared with assertEquals, so its equals must
     * compare placements by content.
     */
    private static LinkedHashMap placements(String unitId) {
        LinkedHashMap placements = new LinkedHashMap();
        placements.put("default", new Placement("200001", unitId));
        return placements;
    }

    @Test
    public void initWithoutAppIdRecordsTheErrorAndShowsItToAQueuedRequest() {
        // Metadata of two spaces must count as no app id, as the prefix check shows; no screen has
        // asked yet, so no dialog appears.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData.putString("com.admaven.ads.APP_ID", "  ");
        AdManager.init(application);
        assertTrue(AdManager.initError.startsWith("Ad-Maven SDK is not configured"));
        assertNull(ShadowDialog.getLatestDialog());
        // The support screen's preload is queued, so the error reaches the screen.
        AdTestSupport.reset();
        // reset cleared initError, so the dialog text below can only come from a new failure on
        // the still-blank metadata.
        Robolectric.buildActivity(SupportActivity.class).setup();
        idleFor(0);
        assertTrue(dialogText().startsWith("Ad-Maven SDK is not configured"));
    }

    @Test
    public void initFetchesTheConfigAndStartsThePartnerSdkOrFails() throws Exception {
        AdManager.init(application);
        awaitInit();
        assertTrue(AdManager.initialized);
        assertEquals(new AdConfig("100001", "standin-app-key", placements("300001")), AdManager.config);

        // The missing folder was never written, so the server answers 404; for bad only the prefix
        // is fixed, because the parser's message follows it.
        String[][] cases = {{"missing", "could not load Ad-Maven config: config fetch failed: HTTP 404"},
                {"bad", "could not load Ad-Maven config: "}, {"nokey", "app id and app key are required"}};
        for (String[] c : cases) {
            AdTestSupport.reset();
            AdTestSupport.base(server, c[0]);
            AdManager.init(application);
            awaitInit();
            // Neither flag may remain set after a failed fetch; the case name labels the
            // assertion.
            assertFalse(c[0], AdManager.initialized || AdManager.initializing.get());
            assertTrue(c[0] + ": " + AdManager.initError, AdManager.initError.startsWith(c[1]));
        }
    }

    @Test
    public void requestsQueueDuringInitThenShowAndPreloadTheNext() throws Exception {
        // While init runs, requests are queued: the screen's PRELOAD, replaced by a SHOW that stays.
        AdManager.initializing.set(true);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        assertEquals(AdAction.PRELOAD, AdManager.pendingRequest.getFirst());
        AdManager.request(AdAction.SHOW, activity);
        AdManager.request(AdAction.PRELOAD, activity);
        assertEquals(AdAction.SHOW, AdManager.pendingRequest.getFirst());
        // The hand-set flag is cleared before init, so the real fetch runs against the ok config
        // and then serves the queued SHOW.
        AdManager.initializing.set(false);
        AdManager.init(application);
        awaitInit();
        // Loaded, shown, closed with a completed view: the screen saves the support ...
        assertEquals("Thank you for support.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ... and the closed interstitial started the next preload.
        assertTrue(AdManager.interstitialController.ready);
    }

    @Test
    public void requestErrorsReachTheScreenAndAFailedLoadBacksOff() throws Exception {
        // awaitInit waits for any init the screen's setup started; c is the same controller object
        // for the rest of the test.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        awaitInit();
        AdController c = AdManager.interstitialController;
        AdManager.config = new AdConfig("1", "k", new LinkedHashMap());
        AdManager.request(AdAction.SHOW, activity);
        idleFor(0);
        assertEquals("interstitial is not configured for this app", dialogText());

        AdManager.config = new AdConfig("1", "k", placements(""));
        // Dropping the partner ad forces a new load for the empty unit id instead of reusing an
        // existing ad.
        c.partnerAd = null;
        AdManager.request(AdAction.SHOW, activity);
        idleFor(0);
        assertEquals("no ad for an empty unit id", dialogText());
        // The failed load sets a backoff deadline on SystemClock.elapsedRealtime, which
        // Robolectric advances only through idleFor.
        assertTrue(c.retryAfter > SystemClock.elapsedRealtime());
        AdManager.preloadInterstitial();
        assertFalse(c.loading);
        // 30 s of looper time passes the deadline, so the next preload starts loading; the backoff
        // is therefore at most 30 s.
        idleFor(30000);
        AdManager.preloadInterstitial();
        assertTrue(c.loading);
    }

    @Test
    public void tvGuardClosesAPartnerAdActivityOnATvAndHandsOnTheClose() {
        PackageManager pm = application.getPackageManager();
        shadowOf(pm).setSystemFeature("android.hardware.touchscreen", true);
        // Marked initialized, so init only registers the lifecycle callbacks.
        AdManager.initialized = true;
        AdManager.init(application);
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // On a touchscreen phone the ad stays.
        MBRewardVideoActivity phoneAd = Robolectric.buildActivity(MBRewardVideoActivity.class).setup().get();
        // Twelve seconds pass and the phone ad is still open, so the guard acts only on a TV.
        idleFor(12000);
        assertFalse(phoneAd.isFinishing());

        shadowOf(pm).setSystemFeature("android.software.leanback", true);
        ActivityController<MBRewardVideoActivity> ad = Robolectric.buildActivity(MBRewardVideoActivity.class).setup();
        // Pausing and resuming again must not add a second entry, as the size of one shows.
        ad.pause().resume();
        assertEquals(1, AdManager.tvGuard.closingActivities.size());
        // The ad is not yet finishing 9 s after its resume, but is finishing by 10 s.
        idleFor(9000);
        assertFalse(ad.get().isFinishing());
        idleFor(1000);
        assertTrue(ad.get().isFinishing());
        // After a further 1.5 s the support screen, handed the close, shows its watch-to-end
        // toast.
        idleFor(1500);
        assertEquals(support.getString(R.string.support_watch_to_end), ShadowToast.getTextOfLatestToast());
        // A subclass of a partner activity is not matched.
        assertFalse((Boolean) AdManager.tvGuard.isPartnerAdActivity.invoke(Robolectric.buildActivity(Sub.class).get()));
    }

    public static class Sub extends MBRewardVideoActivity {
    }
}
