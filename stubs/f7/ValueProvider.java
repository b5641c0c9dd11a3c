// Dagger stand-in: a provider of a value (javax.inject.Provider).
package f7;

public interface ValueProvider {
    Object get();
}
