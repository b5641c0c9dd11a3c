/*
 * Checks TaskRunner kinds that act on widgets. Kind 25 on a SwipeRefreshLayout acts like a
 * finished pull and starts a refresh. Kinds 0 and 10 re-request layout on a MaterialButton and on
 * a CarouselLayoutManager's RecyclerView. Each view is first measured and laid out, so that a
 * later layout request can be seen.
 */
package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures and lays view out at exactly 300 by 300 and confirms that no layout is pending, so
     * a later isLayoutRequested() can only come from the task under test.
     */
    private static void laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        assertFalse(view.isLayoutRequested());
    }

    @Test
    public void finishedPullStartsOneRefresh() {
        SwipeRefreshLayout layout = new SwipeRefreshLayout(context);
        int[] refreshes = {0};
        layout.setOnRefreshListener(() -> refreshes[0]++);
        // The first pull sets the layout refreshing and notifies the listener once.
        new TaskRunner(25, layout).run();
        assertTrue(layout.isRefreshing());
        assertEquals(1, refreshes[0]);
        // While refreshing, another pull does not tell the listener again.
        new TaskRunner(25, layout).run();
        assertEquals(1, refreshes[0]);
        // Once refreshing is cleared, a pull notifies the listener again, which brings the count
        // to 2.
        layout.setRefreshing(false);
        new TaskRunner(25, layout).run();
        assertEquals(2, refreshes[0]);
    }

    @Test
    public void postedLayoutPassesAskForANewLayout() {
        MaterialButton button = new MaterialButton(context);
        laidOut(button);
        // Kind 0 requests a new layout on the button.
        new TaskRunner(0, button).run();
        assertTrue(button.isLayoutRequested());

        RecyclerView list = new RecyclerView(context);
        CarouselLayoutManager carousel = new CarouselLayoutManager();
        list.setLayoutManager(carousel);
        laidOut(list);
        // Kind 10 is given the carousel layout manager, and the layout request lands on the
        // RecyclerView it is attached to.
        new TaskRunner(10, carousel).run();
        assertTrue(list.isLayoutRequested());
    }
}
