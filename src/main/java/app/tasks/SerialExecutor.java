/*
 * Runs submitted work on a wrapped ExecutorService one after another by chaining each submission
 * onto the task from the previous one. The shared tail is the end of that chain, and the lock
 * keeps each read-and-replace of it atomic. execute skips the chain and hands the runnable
 * straight to the executor.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import continuations.TaskContinuation;

import jobs.Job;

import tasks.Task;
import tasks.Tasks;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    /**
     * Starts as a task already holding a null result, so the first submission has something to
     * chain onto.
     */
    public Task tail = Tasks.forResult(null);
    public final Object lock = new Object();

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public final Task submit(Runnable runnable) {
        Task continueWith;
        // Without the lock, two concurrent submits could both chain onto the same tail and one
        // link would be lost.
        synchronized (this.lock) {
            continueWith = this.tail.continueWith(this.executor, new TaskContinuation(21, runnable));
            this.tail = continueWith;
        }
        return continueWith;
    }

    public final Task submit(Job task) {
        Task continueWithTask;
        synchronized (this.lock) {
            continueWithTask = this.tail.continueWith(this.executor, new TaskContinuation(20, task));
            this.tail = continueWithTask;
        }
        return continueWithTask;
    }
}
