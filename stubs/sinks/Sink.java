// Library-internal stand-in: a sink that keeps each delivered list under its key.
package sinks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Sink {
    public final Map<String, List> delivered = new LinkedHashMap<>();

    public synchronized void deliver(String key, List list) {
        delivered.put(key, list);
    }
}
