// Stand-in for AppCompat's ToolbarActionBar: the window callback that the action bar's menu
// items go to. h.ToolbarMenuHost is the same class under its other name and extends this one.
package appcompat;

import android.view.Window;

public class ActionBarHost {

    public final Window.Callback windowCallback;

    public ActionBarHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
