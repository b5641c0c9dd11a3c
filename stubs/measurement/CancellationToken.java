// Play services Tasks stand-in: a cancellation token; listeners run once when cancellation is
// requested (at once if it already was).
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class CancellationToken {
    private boolean cancelled;
    private final List<Runnable> listeners = new ArrayList<>();

    public void onCanceledRequested(Runnable listener) {
        synchronized (this) {
            if (!cancelled) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    // Called by the token's source.
    public void cancel() {
        List<Runnable> toRun;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
