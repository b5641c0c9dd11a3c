package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cancellation.CancellationTokenSource;
import tasks.Task;
import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaskCombinerTest {

    @Test
    public void firstOutcomeWinsAndOnlyTwoCancelsCancel() {
        TaskCompletionSource first = new TaskCompletionSource();
        TaskCompletionSource second = new TaskCompletionSource();
        Task result = TaskCombiner.combine(first.task, second.task);
        assertFalse(result.isComplete());
        second.trySetResult("second");
        first.trySetResult("first");
        assertEquals("second", result.getResult());

        TaskCompletionSource failing = new TaskCompletionSource();
        Task failed = TaskCombiner.combine(failing.task, new TaskCompletionSource().task);
        IllegalStateException error = new IllegalStateException("down");
        failing.trySetException(error);
        assertSame(error, failed.getException());

        CancellationTokenSource cancelA = new CancellationTokenSource(2, false);
        CancellationTokenSource cancelB = new CancellationTokenSource(2, false);
        Task both = TaskCombiner.combine(new TaskCompletionSource(cancelA.token).task,
                new TaskCompletionSource(cancelB.token).task);
        cancelA.cancel();
        assertFalse(both.isComplete());
        cancelB.cancel();
        assertTrue(both.isCanceled());
    }
}
