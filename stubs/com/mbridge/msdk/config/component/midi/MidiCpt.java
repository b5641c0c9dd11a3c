// Mintegral SDK stand-in: an internal the app's merged runners call; a no-op here.
package com.mbridge.msdk.config.component.midi;

public final class MidiCpt {
    public static void i(MidiCpt component) {
    }
}
