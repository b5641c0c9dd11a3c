// Mintegral SDK stand-in: an internal (a mediation component task) that the app's merged runners call; does nothing.
package com.mbridge.msdk.config.component.midi;

public final class MidiCpt {
    public static void i(MidiCpt component) {
    }
}
