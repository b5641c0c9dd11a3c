/*
 * Holds no state, so all callers share the one INSTANCE created at class load.
 */
package app.adconfig;

/** The receiver of the function reference that tells a TV (CheckFunction kind 1). */
public final class TvDetector {
    public static final TvDetector INSTANCE = new TvDetector();
}
