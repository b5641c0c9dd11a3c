// EmojiCompat stand-in: the font-request metadata loader (d(): fetch the font Uri; b(): clean up).
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import typefaces.FontInfo;

public final class t_2 {
    public final Context a;
    public final Object d = new Object();
    public LoaderCallback h;
    public final Uri fontUri;

    public t_2(Context context, Uri fontUri, LoaderCallback callback) {
        this.a = context;
        this.fontUri = fontUri;
        this.h = callback;
    }

    // Result code 0 when the font opens, 1 (font not found) otherwise.
    public FontInfo d() {
        try (InputStream in = a.getContentResolver().openInputStream(fontUri)) {
            return new FontInfo(fontUri, in == null ? 1 : 0);
        } catch (Exception e) {
            return new FontInfo(fontUri, 1);
        }
    }

    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
