// Firebase stand-in: a feature's flags (enabled, supported).
package m9;

public interface FeatureFlag {
    boolean isEnabled();

    boolean isSupported();
}
