// Stand-in for AndroidX FragmentManagerImpl: the manager an activity (x()) or a parent fragment hands out.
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
