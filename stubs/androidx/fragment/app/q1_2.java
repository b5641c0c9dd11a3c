// Stand-in for AndroidX FragmentTransition helpers: a() sets one visibility on a list of views.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class q1_2 {

    private q1_2() {
    }

    public static void a(int visibility, ArrayList<View> views) {
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
