// Firebase concurrency stand-in: computes the value a promise resolves with.
package suppliers;

public interface Provider {
    Object compute() throws Exception;
}
