// Play services Tasks stand-in: a result that completes once (value, exception or cancelled) and
// runs its continuations on their executors when it does.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // A failed or cancelled task gives null here; Play services getResult throws
        // RuntimeExecutionException or CancellationException.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    // Runs continuation with this task once it completes, however it completes.
    public Task continueWith(Executor executor, Continuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        Runnable listener = () -> executor.execute(() -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return next.task;
            }
        }
        listener.run();
        return next.task;
    }

    // Completes the task unless it already is; listeners run outside the lock.
    boolean complete(Object value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }
}
