// Media3 (ExoPlayer) stand-in: a sample packet a track output publishes: its bytes and time.
package packets;

public final class Packet {
    public final byte[] data;
    public final long timeUs;

    public Packet(byte[] data, long timeUs) {
        this.data = data;
        this.timeUs = timeUs;
    }
}
