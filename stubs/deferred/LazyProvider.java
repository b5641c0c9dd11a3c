// Firebase components stand-in: a provider whose value is handed in later, once (OptionalProvider).
// Until then value is UNSET and listener is told when the value arrives.
package deferred;

import handles.ValueListener;

public final class LazyProvider {
    public static final Object UNSET = new Object();

    public ValueListener listener;
    public Object value = UNSET;

    public LazyProvider(ValueListener listener) {
        this.listener = listener;
    }
}
