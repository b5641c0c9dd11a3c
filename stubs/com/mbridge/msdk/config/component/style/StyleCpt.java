// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.style;

public final class StyleCpt {
    public static void g(StyleCpt component) {
    }
}
