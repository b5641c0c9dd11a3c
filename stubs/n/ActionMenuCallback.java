// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener as the toolbar hands it to its
// action menu view (MultiHandler reads its toolbar; nothing is called on it).
package n;

import widget.ItemClickHandler;

public interface ActionMenuCallback extends ItemClickHandler {
}
