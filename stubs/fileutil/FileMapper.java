// EmojiCompat stand-in (TypefaceCompatUtil): reads a font file into a buffer.
package fileutil;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileMapper {
    private FileMapper() {
    }

    /**
     * Copies the file into a heap buffer; AndroidX memory-maps it read-only.
     */
    public static ByteBuffer mapFile(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return ByteBuffer.wrap(in.readAllBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
