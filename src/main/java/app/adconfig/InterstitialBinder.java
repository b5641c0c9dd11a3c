/*
 * Holds no state, so all callers share the one INSTANCE created at class load.
 */
package app.adconfig;

/** The receiver of the function reference that builds interstitial handlers (AdHandlerFactory kind 0). */
public final class InterstitialBinder {
    public static final InterstitialBinder INSTANCE = new InterstitialBinder();
}
