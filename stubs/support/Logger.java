// Fetch downloader stand-in: the library's logger, writing to the Android log.
package support;

import android.util.Log;

public final class Logger {
    public void log(String message) {
        Log.d("Fetch", message);
    }
}
