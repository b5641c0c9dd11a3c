// Google Analytics measurement stand-in: the service log's channels by level and flag.
package n8;

public final class LogChannels {
    public final LogChannel errorLog = new LogChannel("error");
    public final LogChannel warnLog = new LogChannel("warn");
    public final LogChannel warnMonitoredLog = new LogChannel("warn monitored");
    public final LogChannel warnServiceLog = new LogChannel("warn service");
    public final LogChannel infoLog = new LogChannel("info");
    public final LogChannel debugLog = new LogChannel("debug");
    public final LogChannel debugMonitoredLog = new LogChannel("debug monitored");
    public final LogChannel debugServiceLog = new LogChannel("debug service");
    public final LogChannel verboseLog = new LogChannel("verbose");
}
