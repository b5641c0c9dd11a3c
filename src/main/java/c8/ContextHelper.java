package c8;

import android.content.Context;

/**
 * app.runner.ContextHolder under another name: CacheTask's Lottie cache (kind 13) now builds the
 * ContextHolder it reads.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
