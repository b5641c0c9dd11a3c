// EmojiCompat stand-in: the font-request metadata loader.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import typefaces.FontInfo;

public final class FontRequestMetadataLoader {
    public final Context context;
    public final Object lock = new Object();
    public LoaderCallback callback;
    public final Uri fontUri;

    public FontRequestMetadataLoader(Context context, Uri fontUri, LoaderCallback callback) {
        this.context = context;
        this.fontUri = fontUri;
        this.callback = callback;
    }

    // Result code 0 when the font opens, 1 (font not found) otherwise.
    public FontInfo retrieveFontInfo() {
        // Opens the Uri directly; the library instead fetches the font from a font provider
        // through FontsContractCompat.
        try (InputStream in = context.getContentResolver().openInputStream(fontUri)) {
            return new FontInfo(fontUri, in == null ? 1 : 0);
        } catch (Exception e) {
            return new FontInfo(fontUri, 1);
        }
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
