package app.color;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dispatch.Dispatcher;
import dispatch.Pending;
import media.Frame;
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
        new TaskDispatcher(99, new Router(sink, "items"), List.of(1, 2)).run();
        assertEquals(List.of(1, 2), sink.delivered.get("items"));
    }

    @Test
    public void pendingEntryGetsAHandlerOnlyWhileTheDispatcherIsLive() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.looper = Looper.getMainLooper();
        Pending none = new Pending(dispatcher, 0);
        new TaskDispatcher(1, none, new Frame("video/avc")).run();
        assertNull(none.handler);

        dispatcher.count = 1;
        Pending cancelled = new Pending(dispatcher, 1);
        cancelled.cancelled = true;
        new TaskDispatcher(1, cancelled, new Frame("video/avc")).run();
        assertNull(cancelled.handler);

        Pending live = new Pending(dispatcher, 2);
        new TaskDispatcher(1, live, new Frame("video/avc")).run();
        assertTrue(live.handler != null);
        assertEquals(List.of(live), dispatcher.pending);
    }
}
