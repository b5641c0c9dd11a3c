// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout around its list. A downward pull past
// the threshold posts TaskRunner kind 25, which starts refreshing and tells the listener;
// setRefreshing only sets the state, as in the library. No spinner is drawn.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.runner.TaskRunner;

import f5.OnRefreshListener;

public class SwipeRefreshLayout extends FrameLayout {
    // A static the code reads before finishSpinner() (its class initialisation); it holds nothing.
    public static int K;
    public OnRefreshListener listener;
    // Whether it is refreshing.
    public boolean refreshing;
    private float downY = -1;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    // The end of a pull: refreshing starts and the listener is told once.
    public void finishSpinner() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        // A pull starts when the finger moves down while the list is at its top.
        return isEnabled() && !refreshing && event.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (action == MotionEvent.ACTION_UP && downY >= 0) {
            // 64 dp of pull, the library's default trigger distance.
            if (event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
                post(new TaskRunner(25, this));
            }
            downY = -1;
        }
        return true;
    }
}
