// Media3 (ExoPlayer) stand-in: a value type a Player.Listener callback takes; the stand-in player
// never fills one, so it holds nothing.
package v1;

public final class PositionInfo {
}
