// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.common.network.connect.socket;

public final class c_2 {
    public static void a(c_2 connection) {
    }
}
