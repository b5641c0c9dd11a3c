// Library-internal stand-in: provides one value.
package providers;

public interface ValueProvider {
    Object get();
}
