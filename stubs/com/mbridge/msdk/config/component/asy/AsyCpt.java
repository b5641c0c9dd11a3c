// Mintegral SDK stand-in: an internal (an async component task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.asy;

public final class AsyCpt {
    public static void f(AsyCpt component) {
    }
}
