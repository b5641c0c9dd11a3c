// Mintegral SDK stand-in: an internal (a native component strategy task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.out.strategy.component;

public final class NativeComponentStrategy {
    public static void b(NativeComponentStrategy strategy) {
    }
}
