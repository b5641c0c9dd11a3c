// Media3 (ExoPlayer) stand-in: a track's sample publisher: keeps the packets published in order.
package tracks;

import java.util.ArrayList;
import java.util.List;

import packets.Packet;

public final class Publisher {
    public final List<Packet> published = new ArrayList<>();

    public void publish(Packet packet) {
        published.add(packet);
    }
}
