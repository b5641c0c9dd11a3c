// Play services Tasks stand-in: work run when a task completes; its return value (or exception)
// completes the task that continueWith returns.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
