/*
 * Holds a static AudioManager slot and parses the ad config JSON into an AdConfig whose placements
 * are keyed by name.
 */
package common;

import android.media.AudioManager;

import app.adconfig.AdConfig;
import app.adconfig.Placement;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Shared helpers: the ad config parser and the audio manager set at startup. */
public final class Utils {
    /**
     * Null until it is assigned.
     */
    public static AudioManager audioManager;

    /**
     * Parses the ad config JSON: partnerAppId, partnerAppKey and placements, an object of
     * placements by name, each with placementId and unitId. A missing key throws JSONException.
     */
    public static AdConfig parseConfig(String json) throws org.json.JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject entries = root.getJSONObject("placements");
        // LinkedHashMap keeps the order in which the keys iterator yields names. For
        // {"placements":{"banner":{"placementId":"p","unitId":"u"}}} the map holds banner mapped
        // to Placement(p, u).
        LinkedHashMap placements = new LinkedHashMap();
        for (Iterator<String> names = entries.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject entry = entries.getJSONObject(name);
            placements.put(name, new Placement(entry.getString("placementId"), entry.getString("unitId")));
        }
        // The partner keys are read after the loop, so a bad placement throws before a missing
        // partnerAppId is noticed.
        return new AdConfig(root.getString("partnerAppId"), root.getString("partnerAppKey"), placements);
    }
}
