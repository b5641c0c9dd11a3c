// Stand-in for AppCompat ToolbarActionBar with its toolbar wrapper.
package h;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import appcompat.ActionBarHost;

public final class ToolbarMenuHost extends ActionBarHost {

    public final Wrapper toolbarWrapper;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        super(windowCallback);
        this.toolbarWrapper = new Wrapper(toolbar);
    }

    public static final class Wrapper {

        public final Toolbar toolbar;

        Wrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
