// Stand-in for AppCompat's MenuBuilder: a real android.view.Menu of MenuEntry items. Performing an
// item runs its own click listener, then the menu's callback; an item with a submenu is handed to
// the presenters; observer is told when the items change so a view can show them again.
package m;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

public class MenuModel implements Menu {
    public final Context context;
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public final ArrayList<PresenterCallback> presenters = new ArrayList<>();
    public MenuCallback callback;
    public Runnable observer;
    private boolean closing;

    public MenuModel(Context context) {
        this.context = context;
    }

    public MenuModel getRootMenu() {
        return this;
    }

    // Tells the callback that an item was picked; true when it handled the item.
    public boolean dispatchSelected(MenuItem item) {
        return callback != null && callback.onNavigationItemSelected(this, item);
    }

    // The menu's mode changed (the overflow is about to show).
    public void changeMenuMode() {
        if (callback != null) {
            callback.onRemoved(this);
        }
    }

    public void onItemsChanged() {
        // Only the observer is told here. AppCompat updates each presenter's view and can hold the
        // update while dispatching is stopped.
        if (observer != null) {
            observer.run();
        }
    }

    // Tells every presenter that the menu closed; a close during a close is ignored.
    public void close(boolean allMenus) {
        if (closing) {
            return;
        }
        closing = true;
        for (PresenterCallback presenter : new ArrayList<>(presenters)) {
            presenter.onMenuClosed(this, allMenus);
        }
        closing = false;
    }

    // flags: 1 keeps the menu open after a plain item, 4 keeps it open when a submenu opens.
    public boolean performItemAction(MenuItem item, int flags) {
        MenuEntry entry = (MenuEntry) item;
        if (entry == null || !entry.isEnabled()) {
            return false;
        }
        boolean invoked = entry.invoke();
        if (entry.actionView != null) {
            invoked |= entry.expandActionView();
            if (invoked) {
                close(true);
            }
        } else if (entry.subMenu != null) {
            if ((flags & 4) == 0) {
                close(false);
            }
            for (PresenterCallback presenter : new ArrayList<>(getRootMenu().presenters)) {
                // Every presenter is asked, even after one has handled the submenu. AppCompat
                // stops asking once one returns true.
                invoked |= presenter.onMenuSelected(entry.subMenu);
            }
            if (!invoked) {
                close(true);
            }
        } else if ((flags & 1) == 0) {
            close(true);
        }
        return invoked;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return add(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        MenuEntry entry = new MenuEntry(this, groupId, itemId, order, title);
        // Items keep the order given, then the order they were added in.
        int index = items.size();
        while (index > 0 && items.get(index - 1).order > order) {
            index--;
        }
        items.add(index, entry);
        onItemsChanged();
        return entry;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return add(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(0, 0, 0, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(0, 0, 0, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        MenuEntry entry = (MenuEntry) add(groupId, itemId, order, title);
        entry.subMenu = new NestedMenu(context, this, entry);
        return entry.subMenu;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // This stub adds no items and returns 0. AppCompat adds an item for each activity that
        // matches.
        return 0;
    }

    @Override
    public void removeItem(int id) {
        items.remove(findItem(id));
        onItemsChanged();
    }

    @Override
    public void removeGroup(int groupId) {
        items.removeIf(entry -> entry.groupId == groupId);
        onItemsChanged();
    }

    @Override
    public void clear() {
        items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuEntry entry : items) {
            if (entry.groupId == group) {
                entry.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuEntry entry : items) {
            if (entry.groupId == group) {
                entry.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuEntry entry : items) {
            if (entry.groupId == group) {
                entry.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuEntry entry : items) {
            if (entry.isVisible()) {
                return true;
            }
        }
        return false;
    }

    // Searches submenus too, as the library does.
    @Override
    public MenuItem findItem(int id) {
        for (MenuEntry entry : items) {
            if (entry.itemId == id) {
                return entry;
            }
            if (entry.subMenu != null) {
                MenuItem found = entry.subMenu.findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void close() {
        close(true);
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        // Shortcuts never match in this stub. AppCompat matches them against the items' shortcut
        // keys.
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return performItemAction(findItem(id), flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }
}
