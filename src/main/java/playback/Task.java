/*
 * run casts the target to Runnable for every kind, not only 13, so any other target type throws
 * ClassCastException.
 */
package playback;

/** Work posted to a handler; kind 13 runs the runnable it holds. */
public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
