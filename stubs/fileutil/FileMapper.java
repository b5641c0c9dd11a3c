// EmojiCompat stand-in (TypefaceCompatUtil): reads a font file into a buffer.
package fileutil;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FileMapper {
    private FileMapper() {
    }

    /** Null when the Uri cannot be read. */
    public static ByteBuffer mapFile(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return ByteBuffer.wrap(out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }
}
