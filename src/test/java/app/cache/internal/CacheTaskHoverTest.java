/*
 * Checks the delayed hover that opens a submenu in a cascading popup. CacheTask posts a message
 * keyed by the hovered menu and item. When it fires 200 ms later, the popup shown after the
 * hovered one closes and the item's submenu is opened through the hovered menu's presenter. Two
 * showing menus are set up so that the close of the later one can be seen, and every presenter
 * call goes into one ordered log.
 */
package app.cache.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SubMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import m.CascadingPopup;
import m.MenuEntry;
import m.MenuModel;
import m.PopupMenuInfo;
import m.PresenterCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheTaskHoverTest {
    /**
     * Both recorders share this one log, so the assertions check the order of closes and opens
     * across menus, not just that each happened.
     */
    private final List<String> calls = new ArrayList<>();

    private PresenterCallback recorder(String name) {
        return new PresenterCallback() {
            @Override
            public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
                calls.add(name + " closed");
            }

            @Override
            public boolean onMenuSelected(MenuModel menu) {
                // The cast assumes every selection reported here is a submenu; the item id 5 comes
                // from addSubMenu on the root.
                calls.add(name + " opened " + ((m.NestedMenu) menu).parentItem.itemId);
                return true;
            }
        };
    }

    @Test
    public void hoverOpensTheSubmenuAfter200msUnlessRemoved() {
        MenuModel root = new MenuModel(RuntimeEnvironment.getApplication());
        SubMenu more = root.addSubMenu(0, 5, 0, "More");
        MenuModel next = new MenuModel(RuntimeEnvironment.getApplication());
        root.presenters.add(recorder("root"));
        next.presenters.add(recorder("next"));
        CascadingPopup popup = new CascadingPopup();
        popup.showingMenus.add(new PopupMenuInfo(root));
        popup.showingMenus.add(new PopupMenuInfo(next));
        CacheTask task = new CacheTask(0, popup);
        MenuEntry item = (MenuEntry) more.getItem();

        task.postDelayedNext(root, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(calls.isEmpty());
        // At 200 ms the popup after the hovered one closes and the item's submenu opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("next closed", "root opened 5"), calls);
        calls.clear();

        // Leaving the menu drops its pending hover.
        task.postDelayedNext(root, item);
        task.removeMessages(root, item);
        // A menu that is not showing schedules nothing, and a new hover drops the older one.
        task.postDelayedNext(root, item);
        task.postDelayedNext(new MenuModel(RuntimeEnvironment.getApplication()), item);
        // 500 ms is well past the 200 ms delay, so any message still queued would have run and
        // logged a call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(calls.isEmpty());
    }
}
