/*
 * Keeps only the application context of whatever context it is given, so no Activity is held by
 * it.
 */
package app.runner;

import android.content.Context;

/**
 * Holds the application context that the animation network cache keeps its folder under.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
