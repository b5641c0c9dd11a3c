/*
 * Connects one PlayerActivity to three callback interfaces, so a single instance can serve as its
 * navigation, playback or network-response callback. The kind given at construction decides how
 * handleResponse reads a body. Kind 1 loads an app configuration from the first element of a JSON
 * array. Every other kind passes the body to parseLinks, or starts playback with fixed arguments
 * when the request failed. playStream writes its arguments into the activity's fields before
 * starting playback, so later restarts can read them back.
 */
package app.listeners;

import android.content.Intent;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.PlayerActivity;

import app.net.ResponseCallback;
import app.stream.PlaybackCallback;
import app.ui.NavigationCallback;
import utils.PrefsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerCallbacks implements NavigationCallback, PlaybackCallback, ResponseCallback {
    /**
     * Picks the branch in handleResponse: 1 is the configuration branch, and any other value is
     * the link branch.
     */
    private final int kind;
    private final PlayerActivity activity;

    public PlayerCallbacks(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void openMain() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes the player off the back stack, so pressing back from MainActivity does
        // not return to it.
        activity.finish();
    }

    @Override
    public void playStream(String streamUrl, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, boolean isFullscreen) {
        PlayerActivity a = activity;
        // These fields are stored first because the play/pause control rebuilds playback from them
        // after a user pause.
        a.streamUrl = streamUrl;
        a.licenseUrl = licenseUrl;
        a.subtitleUrl = subtitleUrl;
        a.drmType = drmType;
        a.audioLanguage = audioLanguage;
        a.isFullscreen = isFullscreen;
        a.startPlayback(streamUrl, licenseUrl, subtitleUrl, audioLanguage, null);
    }

    @Override
    public void handleResponse(String response, boolean isSuccess) {
        final PlayerActivity a = activity;
        switch (kind) {
            case 1: {
                if (isSuccess) {
                    try {
                        JSONArray array = new JSONArray(response);
                        // An empty array or a first element that is not an object throws
                        // JSONException, which is swallowed, so appConfig keeps its previous
                        // value.
                        JSONObject obj = array.getJSONObject(0);
                        a.appConfig = PrefsUtils.parseConfig(a, a.app, obj);
                        // The flag is forced to "no" whatever the response contained.
                        a.appConfig.updateFlag = "no";
                        // optString falls back to "5,6" when the key is absent.
                        a.updateUrl = obj.optString("app_versions", "5,6");
                    } catch (JSONException | IndexOutOfBoundsException ignored) {}
                }
                break;
            }
            case 2: {
                if (isSuccess) {
                    a.parseLinks(response, false);
                } else {
                    // A failed request still starts playback, with fixed arguments instead of
                    // parsed links.
                    a.startPlayback("https://pro.com", "pro", null, null, null);
                }
                break;
            }
            // Any kind other than 1 or 2 follows exactly the same path as kind 2.
            default: {
                if (isSuccess) {
                    a.parseLinks(response, false);
                } else {
                    a.startPlayback("https://pro.com", "pro", null, null, null);
                }
                break;
            }
        }
    }
}
