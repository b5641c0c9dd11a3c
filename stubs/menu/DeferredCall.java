// Stand-in for the measurement service's deferred work (kind 9: log an event for an app): it
// keeps the call for the scheduler; the measurement engine that would record it is not rebuilt.
package menu;

import android.os.Bundle;

public final class DeferredCall implements Runnable {
    public final Object owner;
    public final String packageName;
    public final String eventName;
    public final Bundle params;
    public final int kind;

    public DeferredCall(Object owner, String packageName, String eventName, Bundle params, int kind) {
        this.owner = owner;
        this.packageName = packageName;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
