/*
 * Checks two TaskDispatcher kinds: kind 0 sets a typeface on the TextView that ColorUtils wraps,
 * and kind 99 hands a list to the router's sink under the router's key.
 */
package app.color;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routing.Router;
import sinks.Sink;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherStorageTest {

    @Test
    public void typefaceIsAppliedAndListsGoToTheRoutersSink() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        new TaskDispatcher(0, new ColorUtils(view), Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, view.getTypeface());

        Sink sink = new Sink();
        // The sink stores deliveries by key, so the list is read back under "items".
        new TaskDispatcher(99, new Router(sink, "items"), List.of(1, 2)).run();
        assertEquals(List.of(1, 2), sink.delivered.get("items"));
    }
}
