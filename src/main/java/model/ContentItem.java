/*
 * Models a content entry with a name, url, id and nested channels, and builds a tree of entries
 * from a JSON array. parse skips elements that are not objects, reads missing keys as empty
 * strings through optString and recurses into each channels array.
 */
package model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One entry of a content list: an event, a sport, a category or a channel. An entry with channels
 * opens them as its detail list; one with an id plays the links of that id, any other its url.
 * JSON keys are the field names.
 */
public final class ContentItem {
    public final String name;
    public final String url;
    /** The content API's id of a stream ("" for none). */
    public String id = "";
    public final ArrayList<ContentItem> channels = new ArrayList<>();

    public ContentItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public static ArrayList<ContentItem> parse(JSONArray array) {
        ArrayList<ContentItem> items = new ArrayList<>();
        // Example: [{"name":"A","channels":[{"name":"B","url":"u"}]}, 5] gives one item A whose
        // channels hold B; the number 5 is skipped.
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            ContentItem item = new ContentItem(obj.optString("name"), obj.optString("url"));
            item.id = obj.optString("id");
            JSONArray channels = obj.optJSONArray("channels");
            if (channels != null) {
                // The recursion has no depth limit, so the nesting follows the JSON as deep as it
                // goes.
                item.channels.addAll(parse(channels));
            }
            items.add(item);
        }
        return items;
    }
}
