// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.component.style;

public final class StyleCpt {
    public int runs;

    public static void g(StyleCpt component) {
        component.runs++;
    }
}
