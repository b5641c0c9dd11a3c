// Firebase heartbeat stand-in: the scheduler's registered requests, guarded by its lock.
package scheduling;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class HeartbeatScheduler {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, ScheduledRequest> requests = new LinkedHashMap<>();
}
