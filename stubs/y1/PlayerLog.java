// Media3 (ExoPlayer) stand-in: Log, the player's logging.
package y1;

import android.util.Log;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
