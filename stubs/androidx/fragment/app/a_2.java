// Stand-in for AndroidX BackStackRecord (FragmentTransaction): records operations and runs them in
// order on its FragmentManager when committed (e()).
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {

    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;
    private static final int HIDE = 4;
    private static final int SHOW = 5;

    public final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public a_2 add(int containerId, Fragment fragment) {
        ops.add(new Object[]{ADD, fragment, containerId});
        return this;
    }

    /** replace: every fragment in the container is removed, then this one is added. */
    public a_2 k(Fragment fragment, int containerId) {
        ops.add(new Object[]{REPLACE, fragment, containerId});
        return this;
    }

    /** remove */
    public a_2 j(Fragment fragment) {
        ops.add(new Object[]{REMOVE, fragment, 0});
        return this;
    }

    public a_2 hide(Fragment fragment) {
        ops.add(new Object[]{HIDE, fragment, 0});
        return this;
    }

    public a_2 show(Fragment fragment) {
        ops.add(new Object[]{SHOW, fragment, 0});
        return this;
    }

    /** commit */
    public void e() {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[1];
            int containerId = (Integer) op[2];
            switch ((Integer) op[0]) {
                case ADD:
                    manager.add(fragment, containerId);
                    break;
                case REPLACE:
                    manager.replace(fragment, containerId);
                    break;
                case REMOVE:
                    manager.remove(fragment);
                    break;
                case HIDE:
                    manager.setHidden(fragment, true);
                    break;
                default:
                    manager.setHidden(fragment, false);
                    break;
            }
        }
        ops.clear();
    }
}
