// Mintegral SDK stand-in: an internal (a calculation component) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.cal;

import java.util.HashMap;

public final class CalCpt {
    public static void f(CalCpt component, HashMap values) {
    }
}
