// IAB Open Measurement SDK stand-in: argument checks of the session builders.
package validation;

public final class Validator {
    private Validator() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
