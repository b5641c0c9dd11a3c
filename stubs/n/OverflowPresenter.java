// Stand-in for AppCompat's ActionMenuPresenter: presents the toolbar's menu, keeps which submenu
// is open and whether the overflow shows, and tells callback of closes and opened submenus.
package n;

import m.MenuModel;
import m.PresenterCallback;
import widget.MenuPresenter;

public final class OverflowPresenter implements MenuPresenter {
    public final MenuModel menu;
    public PresenterCallback callback;
    public int openSubMenuId;
    public boolean showing;

    public OverflowPresenter(MenuModel menu) {
        this.menu = menu;
    }

    @Override
    public boolean isMenuShowing() {
        return showing;
    }
}
