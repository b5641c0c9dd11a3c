// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public final class b_2 {
    public static void a(b_2 provider) {
    }
}
