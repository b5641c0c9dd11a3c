// Firebase analytics connector stand-in: the logEvent entry point a connector implements.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String packageName, String eventName, Bundle bundle);
}
