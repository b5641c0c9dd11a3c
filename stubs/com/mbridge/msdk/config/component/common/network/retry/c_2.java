// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.component.common.network.retry;

public final class c_2 {
    public int runs;

    public void b() {
        runs++;
    }
}
