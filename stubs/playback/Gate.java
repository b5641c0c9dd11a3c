// Media3 (ExoPlayer) stand-in: DecoderCounters; its monitor guards the decoder's count updates, so
// readers first pass through it.
package playback;

public final class Gate {
}
