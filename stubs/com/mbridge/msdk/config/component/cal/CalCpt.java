// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.cal;

import java.util.HashMap;

public final class CalCpt {
    public static void f(CalCpt component, HashMap values) {
    }
}
