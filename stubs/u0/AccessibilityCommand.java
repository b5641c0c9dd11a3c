// Stand-in for AndroidX AccessibilityViewCommand.
package u0;

import android.view.View;

public interface AccessibilityCommand {

    boolean openDrawerFor(View view);
}
