// Media3 (ExoPlayer) stand-in: PlaybackException, an error with its error code (1002 behind
// the live window, 2004 a bad HTTP status, ...).
package v1;

public final class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
