// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener; the shrunk code calls nothing
// on it (MultiHandler reads the toolbar of the ResponseAdapter behind it).
package widget;

public interface ItemClickHandler {
}
