// Google Analytics measurement stand-in: the analytics connector's service, with its core and a
// scheduler that keeps the work it is handed to run later.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementService {
    public MeasurementCore core;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }

    // Queues work for the measurement worker, in order.
    public static final class Scheduler {
        public final List<Runnable> queued = new ArrayList<>();

        public synchronized void runLater(Runnable work) {
            // This stub only keeps the work and never runs it.
            queued.add(work);
        }
    }
}
