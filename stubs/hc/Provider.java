// Dagger stand-in: a provider of a value (javax.inject.Provider).
package hc;

public interface Provider {
    Object get();
}
