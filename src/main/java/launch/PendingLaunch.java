/*
 * Stores an intent and the host it belongs to as untyped values, for the caller to cast when it
 * resumes the launch.
 */
package launch;

/** A player launch that waits for the overlay permission screen to return. */
public final class PendingLaunch {
    public final Object intent;
    public final Object host;

    public PendingLaunch(Object intent, Object host) {
        this.intent = intent;
        this.host = host;
    }
}
