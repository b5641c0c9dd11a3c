// Media3 (ExoPlayer) stand-in: the player's audio state: its audio session id, the handler that
// delivers session id updates, and the last id delivered there.
package audio;

import threads.HandlerWrapper;

public final class AudioState {
    public int audioSessionId;
    public int deliveredSessionId;
    public final HandlerWrapper handler;

    public AudioState(HandlerWrapper handler) {
        this.handler = handler;
    }
}
