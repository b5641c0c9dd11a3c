// Stand-in for AndroidX ViewCompat.getRootWindowInsets.
package t0;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsHelper {

    private RootInsetsHelper() {
    }

    public static InsetsCompat getRootInsets(View view) {
        // No API level check is made here, unlike ViewCompat, which gives null below API 23.
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new InsetsCompat(insets);
    }
}
