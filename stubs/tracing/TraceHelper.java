// EmojiCompat stand-in (androidx.tracing): the reflective isTagEnabled hook; never set here.
package tracing;

import java.lang.reflect.Method;

public final class TraceHelper {
    public static Method tagEnabledMethod;

    private TraceHelper() {
    }
}
