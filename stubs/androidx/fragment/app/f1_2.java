// Stand-in for AndroidX FragmentManager's implementation: the manager an activity (x()) or a
// parent fragment (getChildFragmentManager) hands out; transactions (a_2) are built on it.
package androidx.fragment.app;

import compat.CompatActivity;

public final class f1_2 extends FragmentManager {

    public f1_2(CompatActivity activity) {
        super(activity, null);
    }

    f1_2(Fragment parent) {
        super(null, parent);
    }
}
