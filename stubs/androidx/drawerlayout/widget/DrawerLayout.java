// Stand-in for AndroidX DrawerLayout: children with a horizontal layout_gravity are drawers, invisible while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The drawer on that (relative) edge, or null.
    public View findDrawerWithGravity(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edge(child) == absolute) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getLayoutParams() instanceof LayoutParams && ((LayoutParams) drawer.getLayoutParams()).open;
    }

    public int getDrawerLockMode(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).lockMode;
    }

    // Opens the drawer on the start edge.
    public void openDrawer() {
        View drawer = findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity LEFT");
        }
        setOpen(drawer, true);
    }

    /**
     * The animate flag is ignored and the drawer hides at once. AndroidX slides the drawer closed
     * when animate is true.
     */
    public void closeDrawer(View drawer, boolean animate) {
        setOpen(drawer, false);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (edge(child) != 0) {
                setOpen(child, false);
            }
        }
    }

    private int edge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT);
    }

    private void setOpen(View drawer, boolean open) {
        ((LayoutParams) drawer.getLayoutParams()).open = open;
        drawer.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start closed.
        if (edge(child) != 0 && !isDrawerOpen(child)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static final class LayoutParams extends FrameLayout.LayoutParams {

        public boolean open;
        public int lockMode;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
