// Stand-in for AndroidX transition effect: infos lists an info per operation; completeEffect ends that operation's effect.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.HashSet;

public final class TransitionEffect {

    public final ArrayList<Info> infos = new ArrayList<>();

    // SpecialEffectsInfo
    public static final class Info {

        public final Operation operation;

        public Info(Operation operation) {
            this.operation = operation;
        }
    }

    // SpecialEffectsController.Operation
    public static final class Operation {

        public final HashSet<TransitionEffect> effects = new HashSet<>();
        public boolean completed;

        public void completeEffect(TransitionEffect effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                completed = true;
            }
        }
    }
}
