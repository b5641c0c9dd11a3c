/*
 * Static helpers over the private "DataPreferences" store, the window's system bars and the JSON
 * app config. The "list" set written by addPlaylist is what LocalHttpServer reads to decide which
 * files it serves. parseConfig splits its fields between a new AppConfig and the application
 * object.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.live.geesports.app.ProApplication;

import java.util.HashSet;
import java.util.Set;

import model.AppConfig;

import org.json.JSONObject;

/** The app's settings and the parsed app config. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; every helper goes through this one name.
        return context.getSharedPreferences("DataPreferences", 0);
    }

    /** Playlists are kept in the "list" set as name*url, or name*url*icon*group. */
    public static void addPlaylist(Context context, String name, String url, String icon, String group) {
        SharedPreferences prefs = getPreferences(context);
        // A copy is edited, since the set getStringSet returns must not be changed in place; an
        // identical entry is absorbed by the set.
        Set<String> list = new HashSet<>(prefs.getStringSet("list", new HashSet<>()));
        // Example: ("TV", "u", "", "") stores "TV*u", while ("TV", "u", "i", "") stores "TV*u*i*"
        // with an empty group.
        boolean extra = !icon.isEmpty() || !group.isEmpty();
        list.add(name + "*" + url + (extra ? "*" + icon + "*" + group : ""));
        prefs.edit().putStringSet("list", list).apply();
    }

    public static void resetFailures(Context context) {
        getPreferences(context).edit().putInt("support_failures", 0).apply();
    }

    public static void applyFullscreen(Activity activity) {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        // A window without a controller is left as it is.
        if (controller != null) {
            controller.hide(WindowInsets.Type.systemBars());
        }
    }

    public static void clearFullscreen(Activity activity) {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.systemBars());
        }
    }

    /** Reads the config object; its keys are named after the fields they fill. */
    public static AppConfig parseConfig(Context context, ProApplication app, JSONObject obj) {
        AppConfig config = new AppConfig();
        config.footballScoreUrl = obj.optString("footballScoreUrl");
        config.cricketScoreUrl = obj.optString("cricketScoreUrl");
        config.joinUrl = obj.optString("joinUrl");
        config.notice = obj.optString("notice");
        config.updateUrl = obj.optString("updateUrl");
        // optString gives an empty string for a missing key; only updateFlag defaults to "no".
        config.updateFlag = obj.optString("updateFlag", "no");
        if (app != null) {
            app.downloadLink = obj.optString("downloadLink");
            app.webUrl = obj.optString("webUrl");
        }
        return config;
    }
}
