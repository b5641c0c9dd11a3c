/*
 * Checks two TaskRunner kinds that call back into caller code: kind 2 invokes whatever function a
 * Kotlin ObjectRef holds when the runner runs, and kind 9 runs a ScheduledCallback's action, with
 * one shared list recording which calls happened and in what order.
 */
package app.runner;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.ScheduledCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerCallbacksTest {

    @Test
    public void cancelActionAndScheduledCallbackRun() {
        List<String> ran = new ArrayList<>();
        Ref.ObjectRef<Function0<Unit>> cancel = new Ref.ObjectRef<>();
        // The ref's element is still null here, so this run must add nothing and must not throw;
        // otherwise the final list would not begin with a single "cancel".
        new TaskRunner(2, cancel).run();
        cancel.element = () -> {
            ran.add("cancel");
            return Unit.INSTANCE;
        };
        new TaskRunner(2, cancel).run();
        new TaskRunner(9, new ScheduledCallback(() -> ran.add("scheduled"))).run();
        assertEquals(List.of("cancel", "scheduled"), ran);
    }
}
