// Firebase concurrency stand-in: holds the task a scheduled callable completes (the completer of
// a delegating scheduled future).
package tasks;

public final class TaskHolder {
    public final Object task;

    public TaskHolder(Object task) {
        this.task = task;
    }
}
