// EmojiCompat stand-in (font fetch): one fetched font and the fetch's result code (0 is OK).
package typefaces;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
