// Stand-in for AndroidX BackStackRecord: records replace (k) and remove (j) and runs them in order on commit (e).
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {

    public final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public a_2 k(Fragment fragment, int containerId) {
        ops.add(new Object[]{fragment, containerId});
        return this;
    }

    public a_2 j(Fragment fragment) {
        ops.add(new Object[]{fragment, null});
        return this;
    }

    public void e() {
        for (Object[] op : ops) {
            if (op[1] == null) {
                manager.remove((Fragment) op[0]);
            } else {
                manager.replace((Fragment) op[0], (Integer) op[1]);
            }
        }
        ops.clear();
    }
}
