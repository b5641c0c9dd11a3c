// EmojiCompat stand-in: the metadata loader callback (A: loaded, z: failed); keeps what it is told.
package androidx.emoji2.text;

import emojidata.EmojiMetadata;

public class LoaderCallback {
    public EmojiMetadata metadata;
    public Throwable error;

    public void A(EmojiMetadata metadata) {
        this.metadata = metadata;
    }

    public void z(Throwable error) {
        this.error = error;
    }
}
