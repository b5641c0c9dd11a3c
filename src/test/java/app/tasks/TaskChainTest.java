/*
 * Tests SerialExecutor and TaskCombiner. The executor's submit queues jobs on a chain that runs
 * them one at a time in order over a thread pool and returns a Task for each job; its execute
 * sends work straight to the pool. TaskCombiner.combine returns a Task that takes the first
 * outcome of its two inputs, whether result or exception, but is cancelled only when both inputs
 * are cancelled. The helper done tells whether a Task is complete by whether getResult throws
 * IllegalStateException.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cancellation.CancellationTokenSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.Task;
import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaskChainTest {

    @Test
    public void submitChainsInOrderAndExecuteBypassesTheChain() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);

        // The first job blocks until release opens, for at most 5 seconds, so every later
        // submitted job must wait behind it.
        serial.submit(() -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            order.add("first");
        });
        // A throwing job completes its Task with the exception and does not stop the chain; "last"
        // still runs after it.
        Task failed = serial.submit(() -> {
            throw new IllegalStateException("boom");
        });
        Task value = serial.submit(() -> "job result");
        serial.submit(() -> {
            order.add("last");
            done.countDown();
        });
        // Runs at once although the chain is still blocked on the first job.
        serial.execute(() -> {
            order.add("direct");
            release.countDown();
        });

        assertTrue(done.await(5, TimeUnit.SECONDS));
        // "direct" comes first because the chain was blocked; "first" and "last" keep their submit
        // order.
        assertEquals(List.of("direct", "first", "last"), order);
        assertEquals("boom", failed.getException().getMessage());
        assertEquals("job result", value.getResult());
        pool.shutdown();
    }


    @Test
    public void firstOutcomeWinsAndOnlyTwoCancelsCancel() {
        TaskCompletionSource first = new TaskCompletionSource();
        TaskCompletionSource second = new TaskCompletionSource();
        // Neither input is complete yet, so the combined task is not done.
        Task result = TaskCombiner.combine(first.task, second.task);
        assertFalse(done(result));
        // The second input finishes first, so its result wins and the later "first" result is
        // ignored.
        second.trySetResult("second");
        first.trySetResult("first");
        assertEquals("second", result.getResult());

        TaskCompletionSource failing = new TaskCompletionSource();
        Task failed = TaskCombiner.combine(failing.task, new TaskCompletionSource().task);
        IllegalStateException error = new IllegalStateException("down");
        // An exception from either input completes the combined task with that same exception
        // object.
        failing.trySetException(error);
        assertSame(error, failed.getException());

        CancellationTokenSource cancelA = new CancellationTokenSource(2, false);
        CancellationTokenSource cancelB = new CancellationTokenSource(2, false);
        Task both = TaskCombiner.combine(new TaskCompletionSource(cancelA.token).task,
                new TaskCompletionSource(cancelB.token).task);
        // One cancelled input leaves the combined task pending; once both are cancelled, it
        // completes unsuccessfully with no exception.
        cancelA.cancel();
        assertFalse(done(both));
        cancelB.cancel();
        assertTrue(done(both) && !both.isSuccessful() && both.getException() == null);
    }

    /**
     * Treats IllegalStateException from getResult as "not complete yet"; any other exception
     * passes on to the caller.
     */
    private static boolean done(Task task) {
        try {
            task.getResult();
            return true;
        } catch (IllegalStateException notYet) {
            return false;
        }
    }
}
