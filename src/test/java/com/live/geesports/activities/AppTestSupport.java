/*
 * Helpers shared by the screen tests: a JSON server over a data folder, config loading without the
 * splash screen, and polling of the main looper until background loads finish. Tests call
 * loadConfig before building an activity.
 */
package com.live.geesports.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.live.geesports.app.ProApplication;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.JsonServer;
import utils.PrefsUtils;

/** Shared by the screen tests: the stand-in content API on data/api, and waiting for answers. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static JsonServer server(String folder) throws Exception {
        // Port 8089 matches the host of the stream links that the screen tests expect.
        return new JsonServer(new File(folder), 8089);
    }

    /**
     * The config SplashActivity would have loaded, from the shipped data. The database singleton
     * of an earlier test's application is dropped.
     */
    public static void loadConfig() throws Exception {
        java.lang.reflect.Field db = com.live.geesports.room.db.AppDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        ProApplication app = (ProApplication) RuntimeEnvironment.getApplication();
        String json = new String(java.nio.file.Files.readAllBytes(new File("data/api/config.json").toPath()));
        // The config file holds a JSON array, and only its first object is parsed.
        app.appConfig = PrefsUtils.parseConfig(app, app, new org.json.JSONArray(json).getJSONObject(0));
    }

    /** Runs the main looper until the condition holds (loads answer on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 150 rounds of 20 ms, about three seconds. On timeout it returns
        // without failing, so the caller's own assertion is what fails.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A last idle runs the work that was posted when the condition first became true.
        ShadowLooper.idleMainLooper();
    }

    /** A list once count rows have loaded. */
    public static RecyclerView rows(Object list, int count) throws InterruptedException {
        RecyclerView view = (RecyclerView) list;
        // Counts laid-out child views, not adapter items.
        await(() -> view.getChildCount() == count);
        return view;
    }
}
