/*
 * Holds no state, so all callers share the one INSTANCE created at class load.
 */
package app.adconfig;

/** The receiver of the function reference that builds rewarded handlers (AdHandlerFactory kind 1). */
public final class RewardedBinder {
    public static final RewardedBinder INSTANCE = new RewardedBinder();
}
