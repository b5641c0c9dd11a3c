// Mintegral SDK stand-in: an internal the app's merged runners call; it only keeps the values it is handed.
package com.mbridge.msdk.config.component.cal;

import java.util.HashMap;

public final class CalCpt {
    public HashMap values;

    public static void f(CalCpt component, HashMap values) {
        component.values = values;
    }
}
