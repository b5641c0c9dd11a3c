// Stand-in for AndroidX SimpleArrayMap: keys and values in arrays, read by index.
package collection;

import java.util.Arrays;
import java.util.Objects;

public final class IndexedMap {

    public int size;
    private Object[] keys;
    private Object[] values;

    public IndexedMap(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    // Replaces the value of an existing key, else appends; returns the old value or null.
    public Object put(Object key, Object value) {
        // Linear search in insertion order; SimpleArrayMap keeps keys ordered by hash code and
        // binary-searches them, so its keyAt indexes differ.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                Object old = values[i];
                values[i] = value;
                return old;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, Math.max(4, size * 2));
            values = Arrays.copyOf(values, keys.length);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keys[i]).append('=').append(values[i]);
        }
        return builder.append('}').toString();
    }
}
