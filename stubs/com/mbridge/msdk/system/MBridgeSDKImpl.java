// Mintegral SDK stand-in: the SDK object; init succeeds for a non-blank app id and key, else fails.
package com.mbridge.msdk.system;

import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDKImpl {
    /**
     * The consent, do-not-track and COPPA setters ignore their arguments here, while the Mintegral
     * SDK keeps them for its ad requests.
     */
    public void setConsentStatus(Context context, int status) {
    }

    public void setDoNotTrackStatus(Context context, boolean status) {
    }

    public void setCoppaStatus(Context context, boolean status) {
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> map, Context context, SDKInitStatusListener listener) {
        String appId = map.get("appId");
        String appKey = map.get("appKey");
        if (appId == null || appId.trim().isEmpty() || appKey == null || appKey.trim().isEmpty()) {
            listener.onInitFail("app id and app key are required");
        } else {
            listener.onInitSuccess();
        }
    }
}
