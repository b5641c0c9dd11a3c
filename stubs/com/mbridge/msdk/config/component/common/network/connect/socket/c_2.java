// Mintegral SDK stand-in: an internal (a socket connection task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.common.network.connect.socket;

public final class c_2 {
    public static void a(c_2 connection) {
    }
}
