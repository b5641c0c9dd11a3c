// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener; the shrunk code calls nothing on it
// (MultiHandler reads the host of the CacheTask behind it).
package widget;

public interface MenuItemClickListener {
}
