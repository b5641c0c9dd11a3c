/*
 * CheckFunction's invoke depends on kind: kind 2 stores the throwable as the JobHandle's failure,
 * and kind 3 runs every request registered in a HeartbeatScheduler; both return Unit.
 */
package app.adconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jobs.JobHandle;
import kotlin.Unit;
import scheduling.HeartbeatScheduler;
import scheduling.ScheduledRequest;

@RunWith(RobolectricTestRunner.class)
public class CheckFunctionJobsTest {

    @Test
    public void failureGoesToTheJobHandleAndEveryRegisteredRequestRuns() {
        JobHandle handle = new JobHandle();
        RuntimeException error = new RuntimeException("failed");
        assertSame(Unit.INSTANCE, check(handle, 2).invoke(error));
        assertSame(error, handle.failure);

        HeartbeatScheduler scheduler = new HeartbeatScheduler();
        // With no requests, kind 3 still returns Unit without any visible effect.
        assertSame(Unit.INSTANCE, check(scheduler, 3).invoke(null));
        int[] runs = new int[1];
        scheduler.requests.put("daily", new ScheduledRequest(() -> runs[0]++));
        scheduler.requests.put("weekly", new ScheduledRequest(() -> runs[0]++));
        assertSame(Unit.INSTANCE, check(scheduler, 3).invoke(null));
        assertEquals(2, runs[0]);
        // The scheduler's lock is free afterwards, so invoke releases whatever it took.
        assertFalse(scheduler.lock.isLocked());
    }

    private static CheckFunction check(Object receiver, int kind) {
        // Only receiver and kind vary; the name, descriptor and flags are the same for every case.
        return new CheckFunction(1, receiver, receiver.getClass(), "run", "run(Ljava/lang/Object;)V", 0, 0, kind);
    }
}
