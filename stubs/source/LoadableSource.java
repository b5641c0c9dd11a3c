// Media3 (ExoPlayer) stand-in: SequenceableLoader, something that loads in chunks.
package source;

public interface LoadableSource {
}
