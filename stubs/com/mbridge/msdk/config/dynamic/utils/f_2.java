// Mintegral SDK stand-in: an internal (a dynamic view utility task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.dynamic.utils;

public final class f_2 {
    public static void a(f_2 task) {
    }
}
