// Lottie stand-in: Logger, Lottie's log under the tag LOTTIE. debug() marks a step whose message
// the callers dropped, so it logs nothing.
package y5;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
