/*
 * Robolectric tests of SupportActivity, which asks for support by watching an ad or visiting a
 * site, and of isSupportDue, which decides whether start-up opens it. The open helper resets the
 * ad state and can mark ad initialisation as running forever, so an ad request neither loads nor
 * fails by itself and the test drives timeouts and failures directly. The outcome lives in shared
 * preferences (support_time_ms, support_ad_clicked, support_failures), which the tests read back
 * after each step.
 */
package com.live.geesports.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.adconfig.AdManager;
import app.adconfig.AdTestSupport;
import app.resources.R;
import app.resources.ViewIds;

import com.live.geesports.app.ProApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.JsonServer;

import utils.PrefsUtils;

import static app.adconfig.AdTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The same preferences the activity writes, read back after each action.
     */
    private final SharedPreferences prefs = PrefsUtils.getPreferences(RuntimeEnvironment.getApplication());

    private SupportActivity open(boolean initNeverEnds) throws Exception {
        AdTestSupport.reset();
        // With init marked as running, requests stay queued and the ad never loads.
        AdManager.initializing.set(initNeverEnds);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        if (!initNeverEnds) {
            // Only when init is allowed to finish is it awaited, so the ad in the first test can
            // load.
            AdTestSupport.awaitInit();
        }
        return activity;
    }

    @Test
    public void watchingTheAdCompletesSupport() throws Exception {
        JsonServer server = AdTestSupport.serve(folder.getRoot());
        // Two earlier failures still leave support due, and a watched ad must reset the count to
        // 0.
        prefs.edit().putInt("support_failures", 2).apply();
        SupportActivity activity = open(false);
        assertTrue(SupportActivity.isSupportDue(activity));
        activity.binding.adButton.performClick();
        // Lets the queued ad callbacks run without moving the clock on; the server is stopped only
        // after that.
        idleFor(0);
        server.stop();
        assertTrue(prefs.getLong("support_time_ms", 0L) > 0L && prefs.getBoolean("support_ad_clicked", false));
        assertEquals(0, prefs.getInt("support_failures", -1));
        assertEquals("Thank you for support.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Due again a day after the last support.
        assertFalse(SupportActivity.isSupportDue(activity));
        // A last support time one full SUPPORT_INTERVAL_MS old makes support due again.
        prefs.edit().putLong("support_time_ms", System.currentTimeMillis() - SupportActivity.SUPPORT_INTERVAL_MS).apply();
        assertTrue(SupportActivity.isSupportDue(activity));
    }

    @Test
    public void cancelLeavesAtOnceUnlessAVisitIsInProgressThenItCompletes() throws Exception {
        // With no visit started, cancel finishes the screen at once.
        SupportActivity idle = open(true);
        idle.findViewById(R.id.cancelButton).performClick();
        assertTrue(idle.isFinishing());

        // Set before the screen opens so that the visit button starts a view of this address.
        ProApplication.instance.webUrl = "https://site.invalid/";
        SupportActivity visiting = open(true);
        visiting.binding.visitSiteButton.performClick();
        assertEquals("https://site.invalid/", shadowOf(visiting).getNextStartedActivity().getDataString());
        // During a visit, cancel shows an alert and keeps the screen; once VISIT_MS has passed,
        // the visit counts as support, the time is stored and the screen finishes.
        visiting.findViewById(R.id.cancelButton).performClick();
        assertFalse(visiting.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        idleFor(SupportActivity.VISIT_MS);
        assertTrue(prefs.getLong("support_time_ms", 0L) > 0L && visiting.isFinishing());
    }

    @Test
    public void anAdThatDoesNotLoadIn10sOpensTheErrorDialog() throws Exception {
        SupportActivity activity = open(true);
        activity.binding.adButton.performClick();
        // At 9999 ms there is still no dialog and at 10000 ms there is one, so the limit is 10
        // seconds from the click, and the timeout counts as one failure.
        idleFor(9999);
        assertEquals(null, ShadowDialog.getLatestDialog());
        idleFor(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Loading timeout", ((TextView) dialog.findViewById(ViewIds.tvDialogTitle)).getText().toString());
        assertEquals(1, prefs.getInt("support_failures", 0));
        // Close only closes; reload and re-open ask for the ad again.
        dialog.findViewById(ViewIds.btnDialogClose).performClick();
        assertFalse(dialog.isShowing() || activity.interstitialLoading);
        // Each onInterstitialFailed call adds a failure and ends the loading, so the next button
        // can be shown to start a new request; with the timeout that makes 1 + 2 = 3 failures.
        activity.onInterstitialFailed("x");
        dialog.findViewById(ViewIds.btnDialogReload).performClick();
        assertTrue(!dialog.isShowing() && activity.interstitialLoading);
        activity.onInterstitialFailed("x");
        dialog.findViewById(ViewIds.btnReOpenAds).performClick();
        assertTrue(activity.interstitialLoading);
        // Three failed ads since the last support: support is no longer asked for.
        assertFalse(SupportActivity.isSupportDue(activity));
    }

    @Test
    public void theStartOpensTheSupportScreenWhileSupportIsDue() throws Exception {
        JsonServer server = AppTestSupport.server("data/api");
        try {
            // Nothing sets support_time_ms in this test, so support is due and the splash screen
            // starts SupportActivity instead of the main screen.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppTestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(SupportActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
