// Media3 (ExoPlayer) stand-in: Assertions.checkArgument for parsers' input checks.
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkInput(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
