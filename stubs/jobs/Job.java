// Firebase Crashlytics worker stand-in: a unit of work that returns a value.
package jobs;

import java.util.concurrent.Callable;

public interface Job extends Callable<Object> {
}
