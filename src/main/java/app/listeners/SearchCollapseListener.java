/*
 * Lets the search action view expand and collapse freely. On collapse it schedules task 22 on the
 * main looper 100 ms later, passing this listener to it.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.live.geesports.activities.MainActivity;

import playback.TaskRunnable;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final MainActivity activity;

    public SearchCollapseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(22, this), 100L);
        return true;
    }
}
