/*
 * A Runnable that holds an event kind and a target. Running it calls onRewardEarned on the target,
 * which must be a SupportActivity or the cast throws a ClassCastException.
 */
package androidx.viewpager.widget;

import com.live.geesports.activities.SupportActivity;

/** Posted to the main thread to deliver an app event; kind 10 is the reward earned. */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((SupportActivity) target).onRewardEarned();
    }
}
