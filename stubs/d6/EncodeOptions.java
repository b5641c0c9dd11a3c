// Glide stand-in: Options handed to an encoder; the stream encoder reads none.
package d6;

public final class EncodeOptions {
}
