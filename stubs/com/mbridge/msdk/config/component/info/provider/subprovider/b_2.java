// Mintegral SDK stand-in: an internal (a device info sub-provider task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public final class b_2 {
    public static void a(b_2 provider) {
    }
}
