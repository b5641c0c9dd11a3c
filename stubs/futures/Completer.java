// Firebase concurrency stand-in: completes a scheduled future with a value or an error.
package futures;

public interface Completer {
    void setResult(Object value);

    void setError(Exception error);
}
