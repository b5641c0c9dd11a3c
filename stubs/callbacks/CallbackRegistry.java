// Fetch downloader stand-in: the registered download callbacks (the monitor guards them).
package callbacks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CallbackRegistry {
    public final Set<Object> callbacks = new LinkedHashSet<>();
}
