// Library-internal stand-in: whether a feature is enabled.
package state;

public final class FeatureState {
    public boolean enabled;
}
