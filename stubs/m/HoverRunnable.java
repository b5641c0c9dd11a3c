// Stand-in for the hover action that AppCompat's cascading popup posts 200 ms after a pointer
// rests on an item: the popup after the hovered one closes, and the item's submenu opens.
package m;

import app.cache.internal.CacheTask;

public final class HoverRunnable implements Runnable {
    public final PopupMenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    // task and kind are the shrunk build's merged-runnable arguments; this kind needs neither.
    public HoverRunnable(CacheTask task, PopupMenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // This close runs without the close-immediately flag that AppCompat's popup sets
            // around it.
            next.menu.close(false);
        }
        // 4: the submenu opens without closing the hovered menu.
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
