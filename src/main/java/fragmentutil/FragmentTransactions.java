package fragmentutil;

import androidx.fragment.app.a_2;
import androidx.fragment.app.f1_2;

/** Begins a fragment transaction on a manager. */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /** The callers pass the manager twice; the transaction runs on the second. */
    public static a_2 begin(f1_2 owner, f1_2 manager) {
        return new a_2(manager);
    }
}
