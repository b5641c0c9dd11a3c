// Stand-in for AppCompat's MenuItemHoverListener: a pointer rests on an item of a menu, or leaves
// the menu.
package n;

import android.view.MenuItem;

import m.MenuEntry;
import m.MenuModel;

public interface MenuHoverListener {
    void postDelayedNext(MenuModel menu, MenuEntry item);

    void removeMessages(MenuModel menu, MenuItem item);
}
