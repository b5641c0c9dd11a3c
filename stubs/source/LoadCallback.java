// Media3 (ExoPlayer) stand-in: SequenceableLoader.Callback: told when a source's chunk finished.
package source;

public interface LoadCallback {
    void onChunkFinished(LoadableSource source);
}
