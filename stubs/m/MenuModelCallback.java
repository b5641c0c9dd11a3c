// Stand-in for AppCompat's MenuBuilder.Callback as the toolbar action bar uses it: an item was
// picked, and the menu's mode changed (its panel opens or closes).
package m;

import android.view.MenuItem;

public interface MenuModelCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onPanelStateChanged(MenuModel menu);
}
