// Stand-in for AndroidX OnApplyWindowInsetsListener.
package t0;

import android.view.View;

public interface InsetsListener {

    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
