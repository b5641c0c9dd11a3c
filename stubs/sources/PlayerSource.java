// Media3 (ExoPlayer) stand-in: what a player session's target is: the player's component
// listener (playback.PlayerHolder).
package sources;

public interface PlayerSource {
}
