// Firebase components stand-in: a provider handle that holds its value weakly.
package handles;

import java.lang.ref.WeakReference;

public final class WeakHandle extends WeakReference<Object> {
    public WeakHandle(Object value) {
        super(value);
    }
}
