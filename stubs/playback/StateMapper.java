// Media3 (ExoPlayer) stand-in: the state update a background state handler applies.
package playback;

public interface StateMapper {
    Object apply(Object state);
}
