// Mintegral SDK stand-in: an internal (a style component task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.style;

public final class StyleCpt {
    public static void g(StyleCpt component) {
    }
}
