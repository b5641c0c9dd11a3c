// EmojiCompat stand-in: the metadata loader callback (onLoaded, onFailed); keeps what it is told.
package androidx.emoji2.text;

import emojidata.EmojiMetadata;

public class LoaderCallback {
    public EmojiMetadata metadata;
    public Throwable error;

    public void onLoaded(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    public void onFailed(Throwable error) {
        this.error = error;
    }
}
