// Mintegral SDK stand-in: an internal the app's merged runners call; it only counts the calls it is handed.
package com.mbridge.msdk.config.component.midi;

public final class MidiCpt {
    public int runs;

    public static void i(MidiCpt component) {
        component.runs++;
    }
}
