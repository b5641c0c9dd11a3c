/*
 * run casts target to the type its kind needs and acts on it, so each kind must be paired with a
 * matching target or the cast throws ClassCastException.
 */
package playback;

import app.listeners.SearchCollapseListener;

/**
 * Work posted to the main looper, picked by kind: 22 lets the main screen's lists show all items
 * again after its search view closed. 20 makes LandscapeActivity fullscreen again after its track dialog.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                // The track dialog showed the system bars; the landscape player hides them again.
                utils.PrefsUtils.applyFullscreen((com.live.geesports.activities.LandscapeActivity) target);
                return;
            case 22:
                ((SearchCollapseListener) target).activity.onSearchClosed();
                return;
            // Any other kind is ignored rather than reported.
            default:
                return;
        }
    }
}
