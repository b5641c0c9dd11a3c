// Mintegral SDK stand-in: an internal (a status report task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.status;

public final class b_2 {
    public static void a(b_2 status) {
    }
}
