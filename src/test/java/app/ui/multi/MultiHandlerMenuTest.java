/*
 * Follows menu clicks and menu-mode changes from toolbar and window-delegate wrappers through to a
 * Window.Callback, checking which panel calls arrive and in what order. Every check reads the
 * shared calls list, which a proxy callback fills. The second test clears the list between steps,
 * so each assertion sees only that step's calls.
 */
package app.ui.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import app.cache.internal.CacheTask;
import app.cache.internal.ResponseAdapter;
import appcompat.ActionBarHost;
import appcompat.WindowDelegate;

import h.ToolbarMenuHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerMenuTest {
    /**
     * Filled by every proxy from window(...). The list is fresh in each test because JUnit creates
     * a new test instance for every method.
     */
    private final List<String> calls = new ArrayList<>();

    // A window callback that records each call (name and feature id) and answers booleans.
    private Window.Callback window(boolean answer) {
        return (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Window.Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + (args == null ? "" : args[0]));
                    // Boolean methods answer the given value and all other methods get null.
                    // args[0] is the feature id for each callback method recorded in these tests.
                    return method.getReturnType() == boolean.class ? answer : null;
                });
    }

    @Test
    public void toolbarItemClickReachesTheActionBarsWindowCallback() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        MenuItem item = toolbar.getMenu().add(0, 7, 0, "Search");
        toolbar.onMenuItemClickListener = new CacheTask(0, new ActionBarHost(window(true)));
        // A tap on the item's view: menu, MultiHandler 25, the toolbar's listener, then I.
        toolbar.menuView.getChildAt(0).performClick();
        // Exactly one callback call arrives, for feature id 0.
        assertEquals(List.of("onMenuItemSelected 0"), calls);
        // Without the toolbar's item listener nothing handles the click.
        toolbar.menuView.onMenuItemClickListener = null;
        // With no listener to consult, the handler answers false and the callback count stays at
        // one.
        assertFalse(new MultiHandler(25, toolbar.menuView).onMenuItemClicked(toolbar.menuView.menu, item));
        assertEquals(1, calls.size());
    }

    @Test
    public void menuModeChangeOpensOrClosesTheActionBarPanel() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.menuBuilderCallback = new ResponseAdapter(new ToolbarMenuHost(toolbar, window(true)));
        toolbar.getMenu().add("Search");
        // Through MultiHandler 25 (the action menu view) and the toolbar's MultiHandler to O.
        toolbar.menuView.menu.changeMenuMode();
        // Opening first asks the callback to prepare panel 0, and then reports panel 108 as
        // opened.
        assertEquals(List.of("onPreparePanel 0", "onMenuOpened 108"), calls);
        calls.clear();
        // While the overflow shows, the panel is reported closed instead.
        toolbar.menuView.presenter.showing = true;
        toolbar.menuView.menu.changeMenuMode();
        assertEquals(List.of("onPanelClosed 108"), calls);
        calls.clear();
        // A panel that onPreparePanel refuses is not opened.
        toolbar.menuView.presenter.showing = false;
        toolbar.menuBuilderCallback = new ResponseAdapter(new ToolbarMenuHost(toolbar, window(false)));
        toolbar.menuView.menu.changeMenuMode();
        // The false answer from onPreparePanel stops the sequence, so no open is reported.
        assertEquals(List.of("onPreparePanel 0"), calls);
        // Item selection through the adapter also answers false with this refusing callback.
        assertFalse(toolbar.menuBuilderCallback.onMenuItemSelected(toolbar.menuView.menu, toolbar.menuView.menu.getItem(0)));
    }

    @Test
    public void windowDelegateCallbacksReportTheActionBarPanel() {
        Window activityWindow = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        activityWindow.setCallback(window(true));
        MultiHandler handler = new MultiHandler(0, new WindowDelegate(activityWindow));
        menu.MenuModel menu = new menu.MenuModel(RuntimeEnvironment.getApplication());
        // Opening reports panel 108 to the activity window's callback and answers true.
        // handleResult with true then reports the same panel as closed.
        assertTrue(handler.onMenuOpened(menu));
        handler.handleResult(menu, true);
        assertEquals(List.of("onMenuOpened 108", "onPanelClosed 108"), calls);
        // Without a window callback the submenu still counts as opened.
        activityWindow.setCallback(null);
        assertTrue(handler.onMenuOpened(menu));
    }
}
