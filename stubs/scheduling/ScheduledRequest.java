// Firebase heartbeat stand-in: one registered request.
package scheduling;

public final class ScheduledRequest {
}
