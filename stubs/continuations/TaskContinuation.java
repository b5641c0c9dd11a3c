// Firebase Crashlytics worker stand-in: the continuations SerialExecutor chains. Kind 20 returns
// the job's value; kind 21 runs the runnable and returns null. The previous task's outcome is not
// read, so a failed job does not stop the next one.
package continuations;

import jobs.Job;

import tasks.Continuation;
import tasks.Task;

public final class TaskContinuation implements Continuation {
    private final int kind;
    private final Object work;

    public TaskContinuation(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public Object then(Task previous) throws Exception {
        if (kind == 20) {
            return ((Job) work).call();
        }
        ((Runnable) work).run();
        return null;
    }
}
