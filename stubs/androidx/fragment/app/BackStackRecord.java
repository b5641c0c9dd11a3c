// Stand-in for AndroidX BackStackRecord: records replace and remove and runs them in order on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {

    public final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(Fragment fragment, int containerId) {
        ops.add(new Object[]{fragment, containerId});
        return this;
    }

    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Object[]{fragment, null});
        return this;
    }

    /**
     * Runs the recorded ops at once, in the order they were added. AndroidX's commit only
     * schedules the transaction to run later on the main thread.
     */
    public void commit() {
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
