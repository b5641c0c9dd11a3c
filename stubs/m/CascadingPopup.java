// Stand-in for AppCompat's CascadingMenuPopup: the popups open one beside the other (first the
// root menu, then each submenu), and the handler that delays a submenu opening on hover.
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<PopupMenuInfo> showingMenus = new ArrayList<>();
}
