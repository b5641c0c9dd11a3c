// EmojiCompat stand-in (MetadataListReader): the 'Emji' data of an OpenType font's 'meta' table.
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    private static final int META_TAG = 0x6d657461;  // 'meta'
    private static final int EMJI_TAG = 0x456d6a69;  // 'Emji'

    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buf = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        try {
            // Table directory: sfnt version, numTables, three search fields, then 16-byte records
            // of tag, checksum, offset and length.
            int numTables = buf.getShort(4) & 0xffff;
            for (int i = 0; i < numTables; i++) {
                int record = 12 + 16 * i;
                if (buf.getInt(record) != META_TAG) {
                    continue;
                }
                int meta = buf.getInt(record + 8);
                // 'meta' header: version, flags, reserved, dataMapsCount, then 12-byte maps of
                // tag, dataOffset (from the table start) and dataLength.
                int maps = buf.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + 12 * j;
                    if (buf.getInt(map) == EMJI_TAG) {
                        buf.position(meta + buf.getInt(map + 4));
                        buf.limit(buf.position() + buf.getInt(map + 8));
                        return buf.slice();
                    }
                }
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new IOException("Malformed font: " + e.getMessage());
        }
        throw new IOException("Cannot read metadata.");
    }
}
