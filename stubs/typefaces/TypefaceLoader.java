// EmojiCompat stand-in (TypefaceCompat): makes a Typeface from the first fetched font, copying it
// to a cache file that Typeface can read.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class TypefaceLoader {
    public static final TypefaceLoader impl = new TypefaceLoader();

    /** Null when there is no font or it cannot be read. */
    public Typeface k(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        File file = new File(context.getCacheDir(), "font_" + fonts[0].uri.hashCode());
        try (InputStream in = context.getContentResolver().openInputStream(fonts[0].uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return Typeface.create(Typeface.createFromFile(file), style);
    }
}
