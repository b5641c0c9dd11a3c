// Lottie stand-in: LottieAnimationView's user actions, recorded so that a later composition load
// does not undo them.
package anim;

public enum ActionKind {
    /**
     * Lottie's enum has more actions; only PLAY_OPTION exists here.
     */
    PLAY_OPTION
}
