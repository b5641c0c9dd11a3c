// Google Analytics measurement stand-in: the service core holding its log.
package measurement;

public final class MeasurementCore {
    public MeasurementLog log;

    // The measurement service refuses a component it has not initialized.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
