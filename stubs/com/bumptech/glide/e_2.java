// Glide / AndroidX stand-in under a shortened Glide-package name: b is TraceCompat.beginSection.
package com.bumptech.glide;

import android.os.Trace;

public final class e_2 {
    private e_2() {
    }

    public static void b(String section) {
        Trace.beginSection(section);
    }
}
