// Media3 (ExoPlayer) stand-in: PlaybackException, an error with its error code in a (1002 behind
// the live window, 2004 a bad HTTP status, ...).
package v1;

public final class g0_2 extends Exception {
    public final int a;

    public g0_2(String message, int errorCode) {
        super(message);
        this.a = errorCode;
    }
}
