// Stand-in for AndroidX WindowInsetsCompat.Impl: holds the platform insets.
package t0;

import android.view.WindowInsets;

public final class InsetsImpl {

    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
