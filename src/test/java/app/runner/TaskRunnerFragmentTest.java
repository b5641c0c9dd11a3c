/*
 * Exercises the TaskRunner kinds that act on fragments, views, transition effects, process
 * lifecycle counters and pending actions. Each test builds the needed host or state object
 * directly, sets the fields a kind reads, runs the kind once, and checks the outcome. The fragment
 * test has a required order: the transaction is committed before its container view exists, and
 * the container is added before kind 5 runs, so that kind 5 finds the container when it creates
 * the fragment's view.
 */
package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.TransitionEffect;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import common.PendingAction;
import compat.CompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerFragmentTest {

    /**
     * A fragment whose view is a plain empty View, so the test can see where kind 5 attaches it.
     */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void fragmentKindsActOnFragmentsAndTheirViews() {
        CompatActivity host = Robolectric.buildActivity(CompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        Page page = new Page();
        // Committed before its container exists: kind 5 (Fragment.b) creates the view later.
        new BackStackRecord(host.getSupportFragmentManager()).replace(page, 7).commit();
        assertNull(page.getView());
        FrameLayout container = new FrameLayout(host);
        container.setId(7);
        root.addView(container);
        // Kind 5 needs the container with id 7 to be in the hierarchy already; the new view is
        // attached to that container.
        new TaskRunner(5, page).run();
        assertSame(container, page.getView().getParent());

        // Kind 3 sets every listed view invisible.
        new TaskRunner(3, new ArrayList<>(Arrays.asList(container, page.getView()))).run();
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(View.INVISIBLE, page.getView().getVisibility());

        // Kind 4 completes the effect on each operation; one with another effect pending stays.
        TransitionEffect effect = new TransitionEffect();
        TransitionEffect.Operation only = new TransitionEffect.Operation();
        TransitionEffect.Operation shared = new TransitionEffect.Operation();
        only.effects.add(effect);
        shared.effects.add(effect);
        shared.effects.add(new TransitionEffect());
        effect.infos.add(new TransitionEffect.Info(only));
        effect.infos.add(new TransitionEffect.Info(shared));
        new TaskRunner(4, effect).run();
        assertTrue(only.completed);
        assertFalse(shared.completed);
    }

    @Test
    public void delayedPauseSendsPauseAndStopByTheCounters() {
        // The registry starts in RESUMED, and started is 1, so each step below can only move the
        // state down by the events the counters allow.
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        owner.startedCounter = 1;
        owner.pauseSent = false;
        // An activity still resumed: nothing is sent.
        owner.resumedCounter = 1;
        // Kind 7 checks resumedCounter first; at 1, the owner stays RESUMED and pauseSent stays
        // false.
        new TaskRunner(7, owner).run();
        assertEquals(Lifecycle.State.RESUMED, owner.registry.getCurrentState());
        // None resumed but one started: only ON_PAUSE.
        owner.resumedCounter = 0;
        owner.stopSent = false;
        new TaskRunner(7, owner).run();
        assertEquals(Lifecycle.State.STARTED, owner.registry.getCurrentState());
        assertTrue(owner.pauseSent);
        assertFalse(owner.stopSent);
        // None started: ON_STOP too.
        owner.startedCounter = 0;
        new TaskRunner(7, owner).run();
        assertEquals(Lifecycle.State.CREATED, owner.registry.getCurrentState());
        assertTrue(owner.stopSent);
    }

    @Test
    public void pendingActionRunsOnceAndAThrowingOneStays() {
        // Kind 8 runs the stored action and then clears it, so running it a second time finds
        // nothing to run.
        PendingAction pending = new PendingAction();
        int[] runs = {0};
        pending.action = () -> runs[0]++;
        new TaskRunner(8, pending).run();
        new TaskRunner(8, pending).run();
        assertEquals(1, runs[0]);
        Runnable failing = () -> {
            throw new IllegalStateException("boom");
        };
        pending.action = failing;
        // The exception escapes before the action is cleared, so a failed action stays stored and
        // will be run again next time.
        assertThrows(IllegalStateException.class, () -> new TaskRunner(8, pending).run());
        assertSame(failing, pending.action);
    }
}
