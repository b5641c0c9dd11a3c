// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.component.status;

public final class b_2 {
    public int runs;

    public static void a(b_2 status) {
        status.runs++;
    }
}
