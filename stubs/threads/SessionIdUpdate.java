// Media3 (ExoPlayer) stand-in: the posted delivery of a new audio session id (kind 0) to the
// player's audio state.
package threads;

import audio.AudioState;

public final class SessionIdUpdate implements Runnable {
    public final AudioState state;
    public final int sessionId;
    public final int kind;

    public SessionIdUpdate(AudioState state, int sessionId, int kind) {
        this.state = state;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.deliveredSessionId = sessionId;
    }
}
