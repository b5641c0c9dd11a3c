/*
 * Keeps the context it is given in a final field for as long as the helper itself is referenced.
 */
package c8;

import android.content.Context;

/**
 * Holds a context. CacheTask imports it; its Lottie cache (kind 13) reads an
 * app.runner.ContextHolder.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
