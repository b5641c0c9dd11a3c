// Media3 (ExoPlayer) stand-in: a posted value's receiver: keeps the values it accepts, in order.
package platform;

import java.util.ArrayList;
import java.util.List;

public final class Receiver {
    public final List<Object> accepted = new ArrayList<>();

    public void accept(Object value) {
        accepted.add(value);
    }
}
