/*
 * Adjusts views to the system bar insets as they arrive. Mode 0 sets the view's margins to all
 * four insets. The other modes set the view's height to the top inset, for the main or web screen.
 * Each branch returns the insets unchanged, so child views still receive them.
 */
package app.listeners;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.WebActivity;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public InsetsListener(int i) {
        this.mode = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.mode) {
            case 0:
                int marginState = MainActivity.classState;
                Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
                // The cast requires the view's layout params to support margins, or a
                // ClassCastException is thrown.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.setMargins(insets.left, insets.top, insets.right, insets.bottom);
                view.setLayoutParams(marginLayoutParams);
                return windowInsets;
            case 1:
                int heightState = MainActivity.classState;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Example: a top inset of 63 px gives the view a height of exactly 63 px.
                layoutParams.height = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
                view.setLayoutParams(layoutParams);
                return windowInsets;
            default:
                int webState = WebActivity.classState;
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.height = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
                view.setLayoutParams(layoutParams2);
                return windowInsets;
        }
    }
}
