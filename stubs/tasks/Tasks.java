// Play services Tasks stand-in: forResult makes a task already completed with the value.
package tasks;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object value) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.trySetResult(value);
        return source.task;
    }
}
