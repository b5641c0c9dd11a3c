/*
 * Holds one Runnable, which is null while nothing is waiting.
 */
package common;

/** An action waiting to run once (TaskRunner kind 8 runs it, then clears it). */
public final class PendingAction {
    public Runnable action;
}
