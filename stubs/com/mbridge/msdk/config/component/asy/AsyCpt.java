// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.asy;

public final class AsyCpt {
    public static void f(AsyCpt component) {
    }
}
