// Library-internal stand-in: told of a named event with its parameters.
package ie;

import java.util.Map;

public interface EventLogger {
    void onLogEvent(String name, Map params);
}
