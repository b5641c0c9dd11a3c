package app.adconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jobs.JobHandle;
import kotlin.Unit;
import scheduling.HearbeatScheduler;
import scheduling.ScheduledRequest;

@RunWith(RobolectricTestRunner.class)
public class CheckFunctionJobsTest {

    @Test
    public void failureGoesToTheJobHandleAndRequestsAreCopiedUnderTheLock() {
        JobHandle handle = new JobHandle();
        RuntimeException error = new RuntimeException("failed");
        assertSame(Unit.INSTANCE, check(handle, 2).invoke(error));
        assertSame(error, handle.failure);

        HearbeatScheduler scheduler = new HearbeatScheduler();
        assertSame(Unit.INSTANCE, check(scheduler, 3).invoke(null));
        scheduler.requests.put("daily", new ScheduledRequest());
        try {
            check(scheduler, 3).invoke(null);
            fail();
        } catch (NullPointerException expected) {
            // A registered request ends in the NullPointerException the code throws.
        }
        assertFalse(scheduler.lock.isLocked());
    }

    private static CheckFunction check(Object receiver, int kind) {
        return new CheckFunction(1, receiver, receiver.getClass(), "run", "run(Ljava/lang/Object;)V", 0, 0, kind);
    }
}
