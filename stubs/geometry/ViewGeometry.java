// IAB Open Measurement SDK stand-in: a view's on-screen rectangle as the JSON the SDK reports.
package geometry;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewGeometry {
    private ViewGeometry() {
    }

    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            // put only throws for non-finite doubles; ints never do
        }
        return json;
    }
}
