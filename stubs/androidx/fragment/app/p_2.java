// Stand-in for AndroidX transition effect: c lists an info per operation; a.c(effect) completes that operation's effect.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.HashSet;

public final class p_2 {

    public final ArrayList<Info> c = new ArrayList<>();

    // SpecialEffectsInfo
    public static final class Info {

        public final Operation a;

        public Info(Operation operation) {
            this.a = operation;
        }
    }

    // SpecialEffectsController.Operation
    public static final class Operation {

        public final HashSet<p_2> effects = new HashSet<>();
        public boolean completed;

        // completeEffect
        public void c(p_2 effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                completed = true;
            }
        }
    }
}
