// Firebase components stand-in: told when a deferred provider's value arrives.
package handles;

public interface ValueListener {
    void onValue(Object value);
}
