package app.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Process;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import deferred.DeferredList;
import deferred.LazyProvider;
import executors.CompletableTask;
import executors.ThreadConfig;
import handles.WeakHandle;
import promises.Promise;
import sync.Completion;
import tasks.TaskHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTasksTest {

    @Test
    public void provideRunsOnceAndTellsTheListenerOutsideTheLock() {
        List<Object> told = new ArrayList<>();
        LazyProvider[] holder = new LazyProvider[1];
        holder[0] = new LazyProvider(value -> {
            assertFalse(Thread.holdsLock(holder[0]));
            told.add(value);
        });
        WeakHandle handle = new WeakHandle("value");
        new TaskDispatcher(8, holder[0], handle).run();
        assertSame(handle, holder[0].value);
        assertEquals(List.of(handle), told);
        try {
            new TaskDispatcher(8, holder[0], new WeakHandle("again")).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }
    }

    @Test
    public void handleIsQueuedUntilTheListExists() {
        DeferredList list = new DeferredList();
        WeakHandle early = new WeakHandle("early");
        new TaskDispatcher(9, list, early).run();
        assertEquals(List.of(early), list.pending);

        list.items = new ArrayList();
        new TaskDispatcher(9, list, new WeakHandle("late")).run();
        assertEquals(List.of("late"), list.items);
        assertEquals(1, list.pending.size());
    }

    @Test
    public void runnableCompletesEvenWhenItThrows() {
        Completion completion = new Completion();
        try {
            new TaskDispatcher(12, (Runnable) () -> {
                throw new IllegalStateException("work failed");
            }, completion).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("work failed", e.getMessage());
        }
        assertEquals(0, completion.done.getCount());
    }

    @Test
    public void threadConfigIsAppliedBeforeTheRunnable() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        int[] seen = new int[1];
        new TaskDispatcher(13, new ThreadConfig(10, policy),
                (Runnable) () -> seen[0] = Process.getThreadPriority(Process.myTid())).run();
        assertEquals(10, seen[0]);
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void callableAndProviderResultsCompleteTheirFutures() throws Exception {
        CompletableTask done = new CompletableTask();
        new TaskDispatcher(14, (java.util.concurrent.Callable<Object>) () -> 42, new TaskHolder(done)).run();
        assertEquals(42, done.get());

        CompletableTask failed = new CompletableTask();
        IllegalStateException error = new IllegalStateException("call failed");
        new TaskDispatcher(14, (java.util.concurrent.Callable<Object>) () -> {
            throw error;
        }, new TaskHolder(failed)).run();
        assertSame(error, causeOf(failed));

        Promise promise = new Promise();
        new TaskDispatcher(18, (suppliers.Provider) () -> "computed", promise).run();
        assertEquals("computed", promise.future.get());

        Promise broken = new Promise();
        new TaskDispatcher(18, (suppliers.Provider) () -> {
            throw error;
        }, broken).run();
        assertSame(error, causeOf(broken.future));
    }

    @Test
    public void messageIntentAndValueAreHandedOn() {
        List<Object> got = new ArrayList<>();
        new TaskDispatcher(16, (messaging.Notifier) (flag, message) -> {
            got.add(flag);
            got.add(message);
        }, "hello").run();
        Intent intent = new Intent("action.TEST");
        new TaskDispatcher(17, (intents.IntentHandler) got::add, intent).run();
        platform.Receiver receiver = new platform.Receiver();
        new TaskDispatcher(10, receiver, "value").run();
        assertEquals(List.of(Boolean.FALSE, "hello", intent), got);
        assertEquals(List.of("value"), receiver.accepted);
    }

    private static Throwable causeOf(java.util.concurrent.Future<?> future) throws InterruptedException {
        try {
            future.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }
}
