// Stand-in for AndroidX CoordinatorLayout.LayoutParams with the child's behavior.
package f0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CoordinatorParams extends FrameLayout.LayoutParams {

    public Object behavior;

    /**
     * Leaves behavior null; AndroidX parses layout_behavior from attrs.
     */
    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
