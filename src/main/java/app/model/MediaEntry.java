/*
 * Parses a stream's links response into MediaEntry values, one for each array element, in order.
 * Each entry keeps its array position as index, and missing fields get defaults: the name becomes
 * Link n counting from 1, the optional urls and the language become null, drmType becomes 0, and
 * headers become null when the element has none.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One playable link of a stream: its position in the links list, the url and what playing it
 * needs (license, subtitle, audio language, DRM type, request headers).
 */
public final class MediaEntry {
    public final int index;
    public final String name;
    public final String url;
    public final String licenseUrl;
    public final String subtitleUrl;
    public final String audioLanguage;
    public final int drmType;
    public final Map<String, String> headers;

    public MediaEntry(int index, String name, String url, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, Map<String, String> headers) {
        this.index = index;
        this.name = name;
        this.url = url;
        this.licenseUrl = licenseUrl;
        this.subtitleUrl = subtitleUrl;
        this.audioLanguage = audioLanguage;
        this.drmType = drmType;
        this.headers = headers;
    }

    /**
     * The links of a stream: a JSON array of objects whose keys are the fields. Empty when the
     * response is not such an array.
     */
    public static ArrayList<MediaEntry> parseLinks(String response) {
        ArrayList<MediaEntry> links = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                HashMap<String, String> headers = null;
                JSONObject headerObj = obj.optJSONObject("headers");
                // Headers are copied into a new map only when that key holds an object. Without
                // one, the entry's headers stay null rather than empty.
                if (headerObj != null) {
                    headers = new HashMap<>();
                    for (Iterator<String> keys = headerObj.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        headers.put(key, headerObj.getString(key));
                    }
                }
                // url is required, and getString throws when it is missing. For example, a third
                // element without a url makes the whole result empty, not just that link.
                links.add(new MediaEntry(i, obj.optString("name", "Link " + (i + 1)), obj.getString("url"),
                        obj.optString("licenseUrl", null), obj.optString("subtitleUrl", null),
                        obj.optString("audioLanguage", null), obj.optInt("drmType", 0), headers));
            }
        } catch (JSONException e) {
            // Cleared so that a failure partway through returns no links, not the ones parsed
            // before it.
            links.clear();
        }
        return links;
    }
}
