// Stand-in for AndroidX AccessibilityViewCommand: an accessibility action performed on a view.
package u0;

import android.view.View;

public interface AccessibilityCommand {

    boolean openDrawerFor(View view);
}
