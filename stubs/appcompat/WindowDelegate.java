// Stand-in for AppCompatDelegateImpl (window part): closing the action menu reports panel 108 closed, once per close.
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
