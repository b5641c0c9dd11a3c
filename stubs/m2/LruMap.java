// Media3 (ExoPlayer) stand-in: the LinkedHashMap a cache keeps its entries in.
package m2;

import java.util.LinkedHashMap;

public final class LruMap extends LinkedHashMap {
    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
