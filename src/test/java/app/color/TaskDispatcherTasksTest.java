/*
 * Runs TaskDispatcher kinds that complete futures, run work and hand values on. Each case passes
 * the target and argument, runs the task inline and checks what the kind changed. The cases are a
 * one-shot provider, a list that queues until it exists, runnables with a completion or a thread
 * config, callables and providers completing futures, a mapped state posted to a looper, and plain
 * notifier and intent handlers.
 */
package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import deferred.DeferredList;
import deferred.LazyProvider;
import executors.CompletableTask;
import handles.WeakHandle;
import promises.Promise;
import tasks.TaskHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTasksTest {

    @Test
    public void provideOnceThenHandlesQueueUntilTheListExists() {
        List<Object> told = new ArrayList<>();
        // The array lets the callback refer to the provider being constructed, so it can check
        // whether that provider's lock is held.
        LazyProvider[] p = new LazyProvider[1];
        p[0] = new LazyProvider(value -> told.add(Thread.holdsLock(p[0])));
        WeakHandle handle = new WeakHandle("value");
        new TaskDispatcher(8, p[0], handle).run();
        assertSame(handle, p[0].value);
        // The callback ran once, and the provider's lock was not held while it ran.
        assertEquals(List.of(false), told);
        try {
            new TaskDispatcher(8, p[0], handle).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }

        DeferredList list = new DeferredList();
        new TaskDispatcher(9, list, handle).run();
        // Before items exists, the handle is queued in pending; afterwards a handle's value goes
        // straight into items and pending is not drained.
        list.items = new ArrayList();
        new TaskDispatcher(9, list, new WeakHandle("late")).run();
        assertEquals(List.of(handle), list.pending);
        assertEquals(List.of("late"), list.items);
    }

    @Test
    public void runnablesCompleteAndRunWithTheirThreadConfig() {
        sync.Completion completion = new sync.Completion();
        try {
            new TaskDispatcher(12, (Runnable) () -> {
                throw new IllegalStateException();
            }, completion).run();
            fail();
        } catch (IllegalStateException expected) {
            // The completion is counted down even though the runnable threw, and the exception
            // still reaches the caller.
            assertEquals(0, completion.done.getCount());
        }
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        int[] seen = new int[1];
        new TaskDispatcher(13, new executors.ThreadConfig(10, policy),
                (Runnable) () -> seen[0] = Process.getThreadPriority(Process.myTid())).run();
        assertEquals(10, seen[0]);
        // Priority and policy are read after run returns, so the config stays applied to the
        // thread afterwards.
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void callableAndProviderCompleteTheirFutures() throws Exception {
        IllegalStateException error = new IllegalStateException();
        CompletableTask done = new CompletableTask();
        CompletableTask failed = new CompletableTask();
        // Kind 14 completes the holder's task with the callable's value or, if it throws, with
        // that same exception.
        new TaskDispatcher(14, (Callable<Object>) () -> 42, new TaskHolder(done)).run();
        new TaskDispatcher(14, (Callable<Object>) () -> {
            throw error;
        }, new TaskHolder(failed)).run();
        Promise promise = new Promise();
        Promise broken = new Promise();
        new TaskDispatcher(18, (suppliers.Provider) () -> "computed", promise).run();
        new TaskDispatcher(18, (suppliers.Provider) () -> {
            throw error;
        }, broken).run();
        assertEquals(42, done.get());
        assertEquals("computed", promise.future.get());
        assertSame(error, failure(failed));
        assertSame(error, failure(broken.future));
    }

    @Test
    public void mappedStateIsStoredAndPostedWhileTheThreadLives() throws Exception {
        accumulators.Accumulator live = new accumulators.Accumulator(1,
                new platform.HandlerThreadHolder(Looper.getMainLooper()));
        // The mapper turns the stored state 1 into 2; publishing is posted to the holder's looper,
        // which is why the looper is idled before the check.
        new TaskDispatcher(19, live, (playback.StateMapper) state -> (Integer) state + 1).run();
        ShadowLooper.idleMainLooper();
        assertEquals(2, live.published);
    }

    @Test
    public void messageAndIntentAreHandedOn() {
        List<Object> got = new ArrayList<>();
        // The notifier receives false as its flag, together with the message.
        new TaskDispatcher(16, (messaging.Notifier) (flag, message) -> got.add(flag + " " + message), "hi").run();
        android.content.Intent intent = new android.content.Intent("test");
        new TaskDispatcher(17, (intents.IntentHandler) got::add, intent).run();
        assertEquals(List.of("false hi", intent), got);
    }

    /**
     * Returns the exception a future failed with, or null if it completed normally; assertSame
     * shows the error is not wrapped.
     */
    private static Throwable failure(CompletableFuture<Object> future) {
        return future.handle((value, error) -> error).join();
    }
}
