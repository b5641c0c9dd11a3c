// Stand-in for the Mintegral SDK's constants: the debug switch the app turns off before init.
package com.mbridge.msdk;

public final class MBridgeConstans {
    public static boolean DEBUG;
}
