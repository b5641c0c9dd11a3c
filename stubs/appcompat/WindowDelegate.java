// Stand-in for AppCompat's AppCompatDelegateImpl (window part): closing the action menu tells the
// window callback that the support action bar panel (108) closed, once per close.
package appcompat;

import android.view.Menu;
import android.view.Window;

public class WindowDelegate {

    public final Window window;
    private boolean closingActionMenu;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(Menu menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
