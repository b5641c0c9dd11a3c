// Google Analytics measurement stand-in: one log channel (a level, and whether the entry is
// monitored or service-only); it keeps each line it is handed, the message then its arguments.
package n8;

import java.util.ArrayList;
import java.util.List;

public final class LogChannel {
    public final List<String> lines = new ArrayList<>();

    public void log(String message) {
        lines.add(message);
    }

    public void logWithArg(Object arg, String message) {
        lines.add(message + ", " + arg);
    }

    public void logWithTwoArgs(Object first, Object second, String message) {
        lines.add(message + ", " + first + ", " + second);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        lines.add(message + ", " + first + ", " + second + ", " + third);
    }
}
