// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.out.strategy.component;

public final class NativeComponentStrategy {
    public int runs;

    public static void b(NativeComponentStrategy strategy) {
        strategy.runs++;
    }
}
