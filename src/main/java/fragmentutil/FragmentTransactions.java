/*
 * Creates a BackStackRecord, a new fragment transaction, bound to the given manager.
 */
package fragmentutil;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManagerImpl;

/** Begins a fragment transaction on a manager. */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /** The callers pass the manager twice; the transaction runs on the second. */
    public static BackStackRecord begin(FragmentManagerImpl owner, FragmentManagerImpl manager) {
        // Each call returns a fresh record and commits nothing, so the caller has to commit it.
        return new BackStackRecord(manager);
    }
}
