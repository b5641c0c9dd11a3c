/*
 * Bounds an int to the range from min to max; for example, clamp(12, 0, 10) is 10 and clamp(-3, 0,
 * 10) is 0.
 */
package calc;

/** Clamping for the colour code. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
