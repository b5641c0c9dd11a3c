// Stand-in for AndroidX FragmentContainerView: the FrameLayout that fragment views are added to.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Accepts any child view; AndroidX rejects views not belonging to fragments.
 */
public final class FragmentContainerView extends FrameLayout {

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
