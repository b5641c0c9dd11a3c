// Stand-in for AppCompat's MenuBuilder.Callback as the bottom navigation and popup menus use it:
// an item was picked (true when handled), and the menu's mode changed.
package m;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onRemoved(MenuModel menu);
}
