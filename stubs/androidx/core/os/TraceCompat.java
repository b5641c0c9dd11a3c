// Stand-in for AndroidX TraceCompat: beginSection hands on to android.os.Trace.
package androidx.core.os;

import android.os.Trace;

public final class TraceCompat {
    private TraceCompat() {
    }

    public static void beginSection(String section) {
        Trace.beginSection(section);
    }
}
