// Stand-in for AndroidX CoordinatorLayout: a FrameLayout that takes window insets through CacheTask type 8.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cache.internal.CacheTask;

import f0.CoordinatorParams;

import t0.InsetsCompat;
import t0.ViewSupport;

/**
 * Lays children out as a FrameLayout does; the AndroidX class extends ViewGroup and applies each
 * child's Behavior, which this class does not do.
 */
public final class CoordinatorLayout extends FrameLayout {

    public InsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getFitsSystemWindows()) {
            ViewSupport.setInsetsListener(this, new CacheTask(8, this));
        }
    }

    @Override
    public CoordinatorParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorParams(getContext(), attrs);
    }

    @Override
    protected CoordinatorParams generateDefaultLayoutParams() {
        return new CoordinatorParams(new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected CoordinatorParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new CoordinatorParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof CoordinatorParams;
    }
}
