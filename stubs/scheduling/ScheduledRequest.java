// Firebase heartbeat stand-in: one registered request, which runs the work it was given.
package scheduling;

public final class ScheduledRequest implements Runnable {
    private final Runnable work;

    public ScheduledRequest(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
