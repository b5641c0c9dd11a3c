/*
 * Robolectric tests of SplashActivity's start-up: it fetches the config from a JsonServer, then
 * starts MainActivity on a phone or TvActivity on a TV, or shows retry and network-settings
 * buttons when the fetch fails. The start helper stores the current time as support_time_ms so the
 * support screen isn't chosen, and sets the touchscreen and leanback features. The next helper
 * waits for either outcome and returns the started activity's class name, or null when the error
 * buttons appeared instead.
 */
package com.live.geesports.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.resources.ViewIds;

import com.live.geesports.app.ProApplication;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Each test gets an empty folder, so a server on it has no config.json until one is written
     * there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A phone or a TV, on which the support screen was just shown (so it isn't due). */
    private static SplashActivity start(boolean tv) {
        // commit() writes at once, so the time is stored before setup() lets the activity read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("DataPreferences", 0).edit()
                .putLong("support_time_ms", System.currentTimeMillis()).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.touchscreen", !tv);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.leanback", tv);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String next(SplashActivity activity) throws Exception {
        // The wait ends on success or on failure, whichever comes first; peek leaves the intent in
        // place, and the get below takes it off so the next call sees only a later start.
        AppTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || activity.findViewById(ViewIds.network_settings_buttons).getVisibility() == View.VISIBLE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loadsTheConfigAndOpensTheMainOrTvScreen() throws Exception {
        JsonServer server = AppTestSupport.server("data/api");
        try {
            assertEquals(MainActivity.class.getName(), next(start(false)));
            assertEquals("http://127.0.0.1:8089/scores/football.html", ProApplication.instance.appConfig.footballScoreUrl);
            assertEquals("http://127.0.0.1:8089/download.html", ProApplication.instance.downloadLink);
            // The same server serves both starts; only the touchscreen and leanback features
            // differ.
            assertEquals(TvActivity.class.getName(), next(start(true)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedLoadShowsRetryAndNetworkSettings() throws Exception {
        // Served from the empty folder, the first load finds no config and fails.
        JsonServer server = AppTestSupport.server(folder.getRoot().getPath());
        try {
            SplashActivity activity = start(false);
            assertNull(next(activity));
            View error = activity.findViewById(ViewIds.network_settings_buttons);
            // A body that isn't the config array fails the same way; retry hides the error first.
            Files.write(new File(folder.getRoot(), "config.json").toPath(), "{}".getBytes());
            activity.findViewById(ViewIds.btn_retry).performClick();
            // The error buttons are hidden as soon as retry is pressed, before the new load has
            // finished.
            assertEquals(View.GONE, error.getVisibility());
            assertNull(next(activity));
            assertEquals(View.VISIBLE, error.getVisibility());
            // Copying the real config into the served folder lets the third attempt succeed
            // without restarting the server, which shows that each retry fetches again.
            Files.copy(new File("data/api/config.json").toPath(), new File(folder.getRoot(), "config.json").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            activity.findViewById(ViewIds.btn_retry).performClick();
            assertEquals(MainActivity.class.getName(), next(activity));

            // The settings buttons are still in the layout after the successful load, so their
            // intents can be checked here.
            activity.findViewById(ViewIds.btn_wifi_settings).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            activity.findViewById(ViewIds.btn_mobile_data_settings).performClick();
            assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            server.stop();
        }
    }
}
