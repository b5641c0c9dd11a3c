// kotlinx.coroutines stand-in: MutableStateFlow's value cell (null stored as NullMarkers.NULL,
// compare-and-set by equality); no collectors.
package pf;

import qf.NullMarkers;

public final class AtomicState {
    private Object state;

    public AtomicState(Object initial) {
        this.state = initial == null ? NullMarkers.NULL : initial;
    }

    public synchronized Object getValue() {
        return state == NullMarkers.NULL ? null : state;
    }

    // expect and update are already boxed (NullMarkers.NULL for null) by the caller.
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (!state.equals(expect)) {
            return false;
        }
        state = update;
        return true;
    }
}
