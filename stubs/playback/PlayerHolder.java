// Media3 (ExoPlayer) stand-in: the player's internal component listener, which the player's
// sources, surfaces and receivers hold to reach the player.
package playback;

import sources.PlayerSource;

public final class PlayerHolder implements PlayerSource {
    public final StreamPlayer player;

    public PlayerHolder(StreamPlayer player) {
        this.player = player;
    }
}
