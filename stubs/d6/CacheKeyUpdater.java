// Glide stand-in: Option.CacheKeyUpdater: adds an option's key and value to a cache key digest.
package d6;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
