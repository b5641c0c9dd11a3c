// Stand-in for AndroidX ViewCompat: insets listener registration and a view's own inset handling.
package t0;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewSupport {

    // The view property animators of ViewCompat; kept for the callers that read it.
    public static WeakHashMap<View, Object> viewMap;

    private ViewSupport() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        // A null listener fails here when insets arrive; ViewCompat instead clears the view's
        // listener.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new InsetsCompat(insets)).impl.insets);
    }

    // The view's own onApplyWindowInsets; its result replaces the insets when it differs.
    public static InsetsCompat applyInsets(View view, InsetsCompat insets) {
        WindowInsets result = view.onApplyWindowInsets(insets.impl.insets);
        return result.equals(insets.impl.insets) ? insets : new InsetsCompat(result);
    }
}
