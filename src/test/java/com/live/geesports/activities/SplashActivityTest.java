package com.live.geesports.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.listeners.SplashClickListener;
import app.resources.ViewIds;

import com.live.geesports.app.ProApplication;

import java.io.File;
import java.nio.file.Files;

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
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void device(boolean tv) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.touchscreen", !tv);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.software.leanback", tv);
    }

    private static Intent next(SplashActivity activity) throws Exception {
        AppTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || activity.findViewById(ViewIds.network_settings_buttons).getVisibility() == View.VISIBLE);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadsTheConfigAndOpensTheMainOrTvScreen() throws Exception {
        JsonServer server = AppTestSupport.server("data/api");
        try {
            device(false);
            SplashActivity phone = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(MainActivity.class.getName(), next(phone).getComponent().getClassName());
            ProApplication app = ProApplication.instance;
            assertEquals("http://127.0.0.1:8089/scores/football.html", app.appConfig.footballScoreUrl);
            assertEquals("no", app.appConfig.updateFlag);
            assertEquals("http://127.0.0.1:8089/download.html", app.downloadLink);

            device(true);
            SplashActivity tv = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(TvActivity.class.getName(), next(tv).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedLoadShowsRetryAndNetworkSettings() throws Exception {
        device(false);
        JsonServer server = AppTestSupport.server(folder.getRoot().getPath());
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertNull(next(activity));
            View error = activity.findViewById(ViewIds.network_settings_buttons);
            assertEquals(View.VISIBLE, error.getVisibility());

            // A body that isn't the config array fails the same way.
            Files.write(new File(folder.getRoot(), "config.json").toPath(), "{}".getBytes());
            new SplashClickListener(activity, 0).onClick(null);
            assertEquals(View.GONE, error.getVisibility());
            assertNull(next(activity));
            assertEquals(View.VISIBLE, error.getVisibility());

            Files.copy(new File("data/api/config.json").toPath(), new File(folder.getRoot(), "config.json").toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            activity.findViewById(ViewIds.btn_retry).performClick();
            assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());

            activity.findViewById(ViewIds.btn_wifi_settings).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            new SplashClickListener(activity, 2).onClick(null);
            assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            server.stop();
        }
    }
}
