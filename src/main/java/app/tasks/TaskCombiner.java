/*
 * Joins two tasks into one result task by registering a single shared callback on both, run
 * through the same executor. The callback gets the completion source, a shared AtomicBoolean and
 * the token source, which the completion source's token also comes from, and the returned task is
 * the one that callback settles.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.TaskCallback;

import cancellation.CancellationTokenSource;

import executors.SimpleExecutor;

import tasks.Task;
import tasks.TaskCompletionSource;

public abstract class TaskCombiner {
    public static final SimpleExecutor COMBINE_KEY = new SimpleExecutor(1);

    public static Task combine(Task firstTask, Task secondTask) {
        CancellationTokenSource countDownLatch = new CancellationTokenSource(2, false);
        TaskCompletionSource result = new TaskCompletionSource(countDownLatch.token);

        AtomicBoolean alreadyCompleted = new AtomicBoolean(false);
        // One callback object serves both tasks, so the flag and token source it holds are shared
        // between the two completions.
        TaskCallback callbackAggregator = new TaskCallback(result, alreadyCompleted, countDownLatch, 12);

        firstTask.continueWith(COMBINE_KEY, callbackAggregator);
        secondTask.continueWith(COMBINE_KEY, callbackAggregator);
        return result.task;
    }
}
