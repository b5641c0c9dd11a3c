// Stand-in for the Mintegral SDK's ad ids, handed to every ad callback.
package com.mbridge.msdk.out;

public final class MBridgeIds {
    public final String placementId;
    public final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
