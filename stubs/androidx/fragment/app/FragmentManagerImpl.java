// Stand-in for AndroidX FragmentManagerImpl: the manager an activity (getSupportFragmentManager()) or a parent fragment hands out.
package androidx.fragment.app;

import compat.CompatActivity;

public final class FragmentManagerImpl extends FragmentManager {

    public FragmentManagerImpl(CompatActivity activity) {
        super(activity, null);
    }

    FragmentManagerImpl(Fragment parent) {
        super(null, parent);
    }
}
