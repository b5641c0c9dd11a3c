// Glide stand-in: the image header parser's reader over a ByteBuffer.
package m6;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
