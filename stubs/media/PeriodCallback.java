// Media3 (ExoPlayer) stand-in: MediaPeriod.Callback, handed in by the player that prepares a
// period: told when it is prepared and when a chunk load of it finished.
package media;

public interface PeriodCallback {
    void onPrepared(CompositeMediaPeriod period);

    void onChunkFinished(CompositeMediaPeriod period);
}
