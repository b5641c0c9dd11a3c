// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener as the action bar hands it to the
// toolbar (MultiHandler reads its host; nothing is called on it).
package n;

import widget.MenuItemClickListener;

public interface WidgetListener extends MenuItemClickListener {
}
