// Stand-in for AppCompat's MenuPresenter.Callback as the window delegate uses it: a menu closed,
// and a submenu opened.
package menu;

public interface MenuCallback {
    void handleResult(MenuModel menu, boolean closing);

    boolean onMenuOpened(MenuModel menu);
}
