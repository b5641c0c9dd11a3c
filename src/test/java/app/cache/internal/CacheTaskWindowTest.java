/*
 * Exercises CacheTask instances that act as window-inset and drawer listeners for the views passed
 * to their constructor. Insets with a given top height are fed in through dispatch or
 * onApplyWindowInsets. The tests then read back the view state the listener wrote: a coordinator
 * layout's saved insets and status-bar drawing, a decor delegate's status guard and action-mode
 * margin, and whether a start drawer was closed.
 */
package app.cache.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import g.ColorIds;
import h.DelegateImpl;
import t0.InsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTaskWindowTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds insets whose only nonzero side is the top system-window inset, so each case varies
     * one number.
     */
    private static WindowInsets top(int top) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void coordinatorLayoutKeepsInsetsAndDrawsUnderATopInset() {
        CoordinatorLayout layout = new CoordinatorLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.fitsSystemWindows, "true").build());
        // Fitting system windows registers CacheTask type 8 as the insets listener.
        layout.dispatchApplyWindowInsets(top(24));
        assertEquals(24, layout.lastInsets.getInsetTop());
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        // A zero top inset turns the status-bar background off and lets the layout skip drawing
        // again.
        layout.dispatchApplyWindowInsets(top(0));
        assertFalse(layout.drawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void statusGuardCoversTheTopInsetWhileActionModeShows() {
        FrameLayout subDecor = new FrameLayout(activity);
        View actionMode = new View(activity);
        // The action-mode view starts 40 px high with a top margin of 0; the listener writes the
        // inset into that margin.
        subDecor.addView(actionMode, new ViewGroup.MarginLayoutParams(-1, 40));
        activity.setContentView(subDecor);
        // As AppCompat makes its sub-decor: a laid-out-fullscreen window passes the insets through.
        subDecor.makeOptionalFitsSystemWindows();
        subDecor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Drains the main looper so that anything posted by setContentView and the flag changes
        // has run before the delegate is built.
        shadowOf(Looper.getMainLooper()).idle();
        DelegateImpl delegate = new DelegateImpl(activity, activity.getWindow(), subDecor);
        // statusGuard is read only after the first inset call, because the assertions take it from
        // the delegate after that call.
        delegate.actionModeView = actionMode;
        CacheTask task = new CacheTask(0, delegate);

        // The guard takes the inset's height and colour, and the inset is consumed.
        assertEquals(0, task.onApplyWindowInsets(subDecor, new InsetsCompat(top(24))).getInsetTop());
        View guard = delegate.statusGuard;
        assertEquals(24, ((ViewGroup.MarginLayoutParams) actionMode.getLayoutParams()).topMargin);
        assertEquals(24, guard.getLayoutParams().height);
        assertEquals(View.VISIBLE, guard.getVisibility());
        assertEquals(activity.getColor(ColorIds.abc_decor_view_status_guard), ((ColorDrawable) guard.getBackground()).getColor());

        // An overlaying action mode leaves the inset to the content.
        delegate.overlayActionMode = true;
        assertEquals(24, task.onApplyWindowInsets(subDecor, new InsetsCompat(top(24))).getInsetTop());

        // A hidden action mode view drops its margin and the guard.
        actionMode.setVisibility(View.GONE);
        // overlayActionMode is still true from the previous step, so this hidden-view case runs
        // with overlay set.
        assertEquals(24, task.onApplyWindowInsets(subDecor, new InsetsCompat(top(24))).getInsetTop());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) actionMode.getLayoutParams()).topMargin);
        assertEquals(View.GONE, guard.getVisibility());
    }

    @Test
    public void dismissActionClosesOnlyAnOpenUnlockedDrawer() {
        DrawerLayout drawers = new DrawerLayout(activity, null);
        View drawer = new View(activity);
        // A drawer 100 px wide and full height with START gravity; the first child added is the
        // content view.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(new ViewGroup.LayoutParams(100, -1));
        params.gravity = Gravity.START;
        drawers.addView(new View(activity));
        drawers.addView(drawer, params);
        CacheTask task = new CacheTask(0, drawers);

        // Returns false while the drawer is closed, so the result reports whether anything was
        // closed.
        assertFalse(task.openDrawerFor(drawer));
        drawers.openDrawer();
        // With lock mode 2 the open drawer stays open and false is returned; lock mode 0 lets it
        // close.
        params.lockMode = 2;
        assertFalse(task.openDrawerFor(drawer));
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        params.lockMode = 0;
        assertTrue(task.openDrawerFor(drawer));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        // Only a START drawer was added, so a lookup for END finds nothing.
        assertNull(drawers.findDrawerWithGravity(Gravity.END));
    }
}
