// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: the menu one open popup shows.
package m;

public final class PopupMenuInfo {
    public final MenuModel menu;

    public PopupMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
