package c8;

import android.content.Context;

/**
 * Holds the context that CacheTask's Lottie network cache (kind 13) finds its cache folder in.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
