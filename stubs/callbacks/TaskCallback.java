// Firebase Crashlytics stand-in: the continuation TaskCombiner registers on both tasks (kind 12,
// the only kind the code makes). The first task to succeed or fail completes the result; when
// both were cancelled, the second cancels the result through the token source.
package callbacks;

import java.util.concurrent.atomic.AtomicBoolean;

import cancellation.CancellationTokenSource;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class TaskCallback implements Continuation {
    private final TaskCompletionSource result;
    private final AtomicBoolean otherCancelled;
    private final CancellationTokenSource cancellation;

    public TaskCallback(TaskCompletionSource result, AtomicBoolean otherCancelled,
                        CancellationTokenSource cancellation, int kind) {
        this.result = result;
        this.otherCancelled = otherCancelled;
        this.cancellation = cancellation;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            result.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            result.trySetException(task.getException());
        } else if (otherCancelled.getAndSet(true)) {
            cancellation.cancel();
        }
        return null;
    }
}
