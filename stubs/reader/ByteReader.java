// Glide stand-in: the image header parser's reader over a stream: big-endian reads that end in
// EndOfDataException.
package reader;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;

    int readFully(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
