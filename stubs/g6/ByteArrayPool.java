// Glide stand-in: ArrayPool: byte arrays handed out for reuse and put back after use.
package g6;

import java.util.ArrayList;
import java.util.List;

public final class ByteArrayPool {
    public final List<byte[]> free = new ArrayList<>();

    /** A pooled array of at least size bytes, or a new one. */
    public synchronized Object get(int size, Class<?> type) {
        // Takes the first big enough array; Glide's pool picks the smallest.
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        free.add((byte[]) array);
    }
}
