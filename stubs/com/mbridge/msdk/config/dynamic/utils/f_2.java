// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.dynamic.utils;

public final class f_2 {
    public int runs;

    public static void a(f_2 task) {
        task.runs++;
    }
}
