// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.dynamic.utils;

public final class f_2 {
    public static void a(f_2 task) {
    }
}
