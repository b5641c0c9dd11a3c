// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.out.strategy.component;

public final class NativeComponentStrategy {
    public static void b(NativeComponentStrategy strategy) {
    }
}
