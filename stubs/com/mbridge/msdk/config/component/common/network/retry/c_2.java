// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.common.network.retry;

public final class c_2 {
    public void b() {
    }
}
