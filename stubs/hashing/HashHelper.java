// Kotlin runtime stand-in: the data-class hashCode step (add a field's hash, then multiply).
package hashing;

public final class HashHelper {
    private HashHelper() {
    }

    // (hash + value.hashCode()) * multiplier, as generated hashCode() folds each field.
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
