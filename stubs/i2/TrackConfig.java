// Media3 (ExoPlayer) stand-in: DecoderCounters of an audio decoder, reported when it is enabled
// and disabled.
package i2;

public final class TrackConfig {
}
