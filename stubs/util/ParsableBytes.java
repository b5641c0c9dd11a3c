// Media3 (ExoPlayer) stand-in: ParsableByteArray: a byte array read from a position up to a limit,
// integers big-endian.
package util;

public final class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    private int limit;

    public void reset(byte[] bytes, int newLimit) {
        data = bytes;
        limit = newLimit;
        position = 0;
    }

    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readInt() {
        // Throws before passing limit; ParsableByteArray.readInt has no limit check and reads on
        // into the array.
        if (bytesLeft() < 4) {
            throw new IndexOutOfBoundsException("4 bytes wanted, " + bytesLeft() + " left");
        }
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
