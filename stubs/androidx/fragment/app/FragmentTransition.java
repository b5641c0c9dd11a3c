// Stand-in for AndroidX FragmentTransition helpers: setViewVisibility sets one visibility on a list of views.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class FragmentTransition {

    private FragmentTransition() {
    }

    public static void setViewVisibility(int visibility, ArrayList<View> views) {
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
