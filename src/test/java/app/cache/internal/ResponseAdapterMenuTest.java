/*
 * Checks ResponseAdapter as the callback between an ActionMenuView's overflow presenter and that
 * presenter's own callback. Selecting a submenu records its parent item id in openSubMenuId and
 * passes the call on. Closing a submenu first closes the root menu with allMenusClosing false,
 * then reports the submenu's close with the flag it was given. The recorder logs each call with
 * the menu's class name, so root and submenu calls can be told apart.
 */
package app.cache.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.SubMenu;

import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;
import java.util.List;

import m.MenuModel;
import m.PresenterCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseAdapterMenuTest {
    private final List<String> calls = new ArrayList<>();

    private PresenterCallback recorder() {
        return new PresenterCallback() {
            @Override
            public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
                calls.add("closed " + menu.getClass().getSimpleName() + " " + allMenusClosing);
            }

            @Override
            public boolean onMenuSelected(MenuModel menu) {
                calls.add("opened " + menu.getClass().getSimpleName());
                return true;
            }
        };
    }

    @Test
    public void overflowPresenterTracksOpenSubmenuAndClosesFromTheRoot() {
        ActionMenuView view = new ActionMenuView(RuntimeEnvironment.getApplication());
        MenuModel menu = view.getMenu();
        SubMenu more = menu.addSubMenu(0, 3, 0, "More");
        more.add(0, 4, 0, "Settings");
        view.presenter.callback = recorder();
        // Performing the submenu's item closes the open menu, then opens the submenu.
        assertTrue(menu.performIdentifierAction(3, 0));
        assertEquals(3, view.presenter.openSubMenuId);
        assertEquals(List.of("closed MenuModel false", "opened NestedMenu"), calls);
        calls.clear();
        // The presenter's own menu is not recorded as a submenu.
        ResponseAdapter adapter = new ResponseAdapter(view.presenter);
        // The id is reset to 0 first, so the next assertion shows that selecting the root menu did
        // not write it.
        view.presenter.openSubMenuId = 0;
        assertFalse(adapter.onMenuSelected(menu));
        assertEquals(0, view.presenter.openSubMenuId);
        // Closing a submenu closes its root first, then reports the submenu's close.
        adapter.onMenuClosed((MenuModel) more, true);
        // The root close always carries false, whatever flag the submenu close was given.
        assertEquals(List.of("closed MenuModel false", "closed NestedMenu true"), calls);
        calls.clear();
        // Without a callback nothing is told, and a submenu still is recorded.
        view.presenter.callback = null;
        // With no callback set this returns false, yet openSubMenuId is still set to 3.
        assertFalse(adapter.onMenuSelected((MenuModel) more));
        assertEquals(3, view.presenter.openSubMenuId);
        assertTrue(calls.isEmpty());
    }
}
