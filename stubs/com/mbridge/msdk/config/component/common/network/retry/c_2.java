// Mintegral SDK stand-in: an internal (a network retry task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.common.network.retry;

public final class c_2 {
    public void b() {
    }
}
