// Stand-in for a Mintegral SDK string helper that the app's merged classes call: joins three
// strings in order.
package com.mbridge.msdk.config.component.common.express.node;

public final class k_2 {
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
