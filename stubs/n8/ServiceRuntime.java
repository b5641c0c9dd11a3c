// Google Analytics measurement stand-in: the measurement service runtime and its log.
package n8;

public final class ServiceRuntime {
    public LogChannels logger;

    // The runtime refuses a component it has not created.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
