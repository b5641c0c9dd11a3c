// Media3 (ExoPlayer) stand-in: Player.Listener, the callbacks a player reports to. Every one has
// an empty default, so a listener overrides only what it acts on.
package v1;

import java.util.List;

public interface PlayerEventListener {
    default void B(d0_2 value) {
    }

    default void D(x1.c_2 value) {
    }

    default void E(int first, int second) {
    }

    default void H(boolean enabled) {
    }

    default void a(c1 value) {
    }

    default void b(int value) {
    }

    default void c(int value) {
    }

    default void d(boolean enabled) {
    }

    default void e(b0_2 value) {
    }

    default void f(boolean enabled) {
    }

    /** A playback error. */
    default void onPlayerError(PlaybackException error) {
    }

    /** The player's error changed (null when cleared). */
    default void onPlayerErrorChanged(PlaybackException error) {
    }

    /** playWhenReady changed: the reason, then the new value. */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    /** The volume changed. */
    default void onVolumeChanged(float volume) {
    }

    /**
     * Reason comes first here; Player.Listener's onPositionDiscontinuity takes the old and new
     * positions, then the reason.
     */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    /** The playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    default void m(h0_2 value) {
    }

    default void onCues(List cues) {
    }

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /** A new media item became current. */
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void s(y0_2 value) {
    }

    default void v(i0_2 value) {
    }

    default void x(j0_2 value) {
    }

    /** The tracks changed. */
    default void onTracksChanged(Tracks tracks) {
    }

    default void z(int value) {
    }
}
