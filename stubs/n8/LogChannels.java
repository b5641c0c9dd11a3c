// Google Analytics measurement stand-in: the service log's channels by level and flag.
package n8;

public final class LogChannels {
    public final LogChannel errorLog = new LogChannel();
    public final LogChannel warnLog = new LogChannel();
    public final LogChannel warnMonitoredLog = new LogChannel();
    public final LogChannel warnServiceLog = new LogChannel();
    public final LogChannel infoLog = new LogChannel();
    public final LogChannel debugLog = new LogChannel();
    public final LogChannel debugMonitoredLog = new LogChannel();
    public final LogChannel debugServiceLog = new LogChannel();
    public final LogChannel verboseLog = new LogChannel();
}
