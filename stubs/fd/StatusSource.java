// Library-internal stand-in: a marker for sources whose status flags m9.FeatureFlag reads;
// nothing calls a member of it.
package fd;

public interface StatusSource {
}
