// kotlinx.coroutines stand-in: a job's handle that keeps the failure it is handed.
package jobs;

public final class JobHandle {
    public Throwable failure;

    public void handleFailure(Throwable error) {
        failure = error;
    }
}
