// kotlinx.coroutines stand-in: the marker a state flow stores in place of null.
package qf;

import ca.Marker;

public final class NullMarkers {
    public static final Marker NULL = new Marker();

    private NullMarkers() {
    }
}
