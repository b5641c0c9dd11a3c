// Stand-in for AppCompat's MenuPresenter.Callback: a menu closed, or a submenu was opened (true
// when it was handled).
package m;

public interface PresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusClosing);

    boolean onMenuSelected(MenuModel menu);
}
