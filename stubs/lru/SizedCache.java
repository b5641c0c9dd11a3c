// Stand-in for AndroidX LruCache: keeps at most maxSize entries, dropping the least recently used.
package lru;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SizedCache<K, V> extends LinkedHashMap<K, V> {

    public final long maxSize;

    public SizedCache(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Counts entries only, unlike AndroidX LruCache, which weighs each entry with sizeOf.
        return size() > maxSize;
    }
}
