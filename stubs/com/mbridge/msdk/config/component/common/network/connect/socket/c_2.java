// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.component.common.network.connect.socket;

public final class c_2 {
    public int runs;

    public static void a(c_2 connection) {
        connection.runs++;
    }
}
