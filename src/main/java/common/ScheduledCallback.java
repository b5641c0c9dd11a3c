/*
 * Wraps a callback so that it can be posted now and run later by the static dispatch.
 */
package common;

/** A callback posted for later; TaskRunner kind 9 delivers it through dispatch. */
public final class ScheduledCallback {
    public final Runnable callback;

    public ScheduledCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Runs the callback on the calling thread; a null scheduled or a null callback throws
     * NullPointerException.
     */
    public static void dispatch(ScheduledCallback scheduled) {
        scheduled.callback.run();
    }
}
