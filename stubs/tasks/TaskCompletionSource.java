// Play services Tasks stand-in: the producer side of a Task; with a cancellation token, the task
// is cancelled when the token is.
package tasks;

import measurement.CancellationToken;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken token) {
        token.onCanceledRequested(() -> task.complete(null, null, true));
    }

    public boolean trySetResult(Object value) {
        return task.complete(value, null, false);
    }

    public boolean trySetException(Exception error) {
        return task.complete(null, error, false);
    }
}
