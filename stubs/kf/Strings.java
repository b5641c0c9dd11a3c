// Kotlin runtime stand-in: kotlin.text.substringAfterLast with the delimiter first, as the
// callers pass it; hands on to kotlin-stdlib.
package kf;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static String substringAfterLast(char delimiter, String s, String missing) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }
}
