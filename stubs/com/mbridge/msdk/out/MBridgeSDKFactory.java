// Stand-in for the Mintegral SDK's factory: hands out the one SDK object.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public final class MBridgeSDKFactory {
    private static final MBridgeSDKImpl SDK = new MBridgeSDKImpl();

    public static MBridgeSDKImpl getMBridgeSDK() {
        return SDK;
    }
}
