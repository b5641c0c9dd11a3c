// EmojiCompat stand-in (TypefaceCompat): a Typeface from the first fetched font.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import fileutil.FileMapper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public final class TypefaceLoader {
    public static final TypefaceLoader impl = new TypefaceLoader();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // Takes fonts[0]; TypefaceCompat picks the font best matching style's weight and italic.
        ByteBuffer bytes = fonts.length == 0 ? null : FileMapper.mapFile(context, fonts[0].uri);
        if (bytes == null) {
            return null;
        }
        // Typeface reads fonts from files, so the fetched bytes go to a cache file first.
        File file = new File(context.getCacheDir(), "font_" + fonts[0].uri.hashCode());
        try {
            Files.write(file.toPath(), bytes.array());
        } catch (IOException e) {
            return null;
        }
        return Typeface.create(Typeface.createFromFile(file), style);
    }
}
