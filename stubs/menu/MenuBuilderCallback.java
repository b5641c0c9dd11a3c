// Stand-in for AppCompat's MenuBuilder.Callback as the action menu view and toolbar use it: the
// menu's mode changed, and an item was clicked (true when handled).
package menu;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    void onMenuChanged(MenuModel menu);

    boolean onMenuItemClicked(MenuModel menu, MenuItem item);
}
