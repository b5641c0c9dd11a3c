// Google Analytics measurement stand-in: the service's log; channel receives reports.
package measurement;

public final class MeasurementLog {
    public final LogChannel channel = new LogChannel();

    // Keeps each report (event name, then message) in order, as the measurement log's sink.
    public static final class LogChannel {
        public final java.util.List<String> reports = new java.util.ArrayList<>();

        public void report(String subject, String message) {
            reports.add(subject + ": " + message);
        }
    }
}
