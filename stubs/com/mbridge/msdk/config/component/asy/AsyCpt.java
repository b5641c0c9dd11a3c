// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.component.asy;

public final class AsyCpt {
    public int runs;

    public static void f(AsyCpt component) {
        component.runs++;
    }
}
