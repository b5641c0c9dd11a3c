// Stand-in for AppCompat's ViewUtils on API 29+: the part of the insets in rect that the view
// fits, through View.computeSystemWindowInsets; rect gets the insets left for its children.
package n;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class FitSystemWindowsApi29 {
    public static void compute(View view, Rect rect, Rect outLocal) {
        WindowInsets given = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build();
        Insets left = view.computeSystemWindowInsets(given, outLocal).getSystemWindowInsets();
        rect.set(left.left, left.top, left.right, left.bottom);
    }
}
