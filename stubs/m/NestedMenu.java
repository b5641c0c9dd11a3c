// Stand-in for AppCompat's SubMenuBuilder: the submenu of parentItem in parentMenu; it picks
// through its root menu's callback and presenters.
package m;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class NestedMenu extends MenuModel implements SubMenu {
    public final MenuModel parentMenu;
    public final MenuEntry parentItem;

    public NestedMenu(Context context, MenuModel parentMenu, MenuEntry parentItem) {
        super(context);
        this.parentMenu = parentMenu;
        this.parentItem = parentItem;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }

    @Override
    public boolean dispatchSelected(MenuItem item) {
        return super.dispatchSelected(item) || parentMenu.dispatchSelected(item);
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        // This stub ignores headers. AppCompat's SubMenuBuilder keeps the title, icon or view as
        // the submenu's header.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        return this;
    }

    @Override
    public void clearHeader() {
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        parentItem.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        parentItem.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return parentItem;
    }
}
