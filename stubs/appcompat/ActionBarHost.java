// Stand-in for AppCompat ToolbarActionBar; h.ToolbarMenuHost is the same under its other name and extends it.
package appcompat;

import android.view.Window;

public class ActionBarHost {

    public final Window.Callback windowCallback;

    public ActionBarHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
