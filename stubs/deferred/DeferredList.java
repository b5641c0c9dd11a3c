// Firebase components stand-in: a set of values from providers (LazySet); until items exists,
// added handles wait in pending.
package deferred;

import java.util.ArrayList;
import java.util.List;

public final class DeferredList {
    public List items;
    public final List pending = new ArrayList();
}
