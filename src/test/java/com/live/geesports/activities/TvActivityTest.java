package com.live.geesports.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.BackPressHandler;
import app.listeners.TvClickListener;
import app.listeners.TvEditorActionListener;
import app.resources.ViewIds;
import app.viewmodel.ContentViewModel;

import hd.ModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest {
    private JsonServer server;
    private TvActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server("data/api");
        AppTestSupport.loadConfig();
        activity = Robolectric.buildActivity(TvActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void tap(int action) {
        new TvClickListener(activity, action).onClick(null);
    }

    private String title() {
        return ((TextView) activity.toolbarBinding.titleText).getText().toString();
    }

    private int shown(Object container) {
        return ((View) container).getVisibility();
    }

    private boolean keyboard() {
        return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    /** Opens the first item of a tab's list as its detail. */
    private void openFirst(RecyclerView list) throws Exception {
        AppTestSupport.await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
    }

    @Test
    public void tabsMakeTheirFragmentOnceAndBringBackADetail() throws Exception {
        tap(0);
        assertTrue(DrawerLayout.n(((DrawerLayout) activity.drawerBinding.drawerLayout).f(8388611)));

        tap(2);
        assertEquals("Categories", title());
        assertSame(activity.categoriesFragment, activity.currentFragment);
        assertEquals(View.GONE, shown(activity.containers.eventsContainer));
        Object categories = activity.categoriesFragment;
        openFirst((RecyclerView) activity.categoriesFragment.binding.recyclerView);
        assertEquals("News", title());
        assertEquals(View.VISIBLE, shown(activity.containers.channelsContainer));

        tap(3);
        assertEquals("Sports", title());
        assertTrue(((ContentViewModel) new ModelProvider(activity).get(ContentViewModel.class, "sports")).forceReload);
        // The hidden detail comes back with its tab; a tap while it shows closes it.
        tap(2);
        assertSame(categories, activity.categoriesFragment);
        assertSame(activity.categoryDetailFragment, activity.currentFragment);
        assertEquals("News", title());
        tap(2);
        assertFalse(activity.categoryDetailOpen);
        assertEquals(View.GONE, shown(activity.containers.channelsContainer));
        assertEquals(View.VISIBLE, shown(activity.containers.categoriesContainer));

        // Sort reaches the current fragment: it loads again.
        tap(6);
        assertTrue(((SwipeRefreshLayout) activity.categoriesFragment.binding.refreshLayout).isRefreshing());
    }

    @Test
    public void favouritesRefreshTheAdsAndFloatingSettingIsSaved() {
        WebView banner = activity.firstAd.findViewById(ViewIds.banner_web);
        banner.loadUrl("about:blank");
        tap(5);
        Object first = activity.favouritesFragment;
        assertEquals("Favourites", title());
        assertEquals(View.VISIBLE, shown(activity.containers.favoritesContainer));
        assertEquals("http://127.0.0.1:8089/banner.html", shadowOf(banner).getLastLoadedUrl());
        tap(5);
        assertNotSame(first, activity.favouritesFragment);

        activity.showFloatingSetting();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(ViewIds.enable_sw)).setChecked(true);
        assertTrue(dialog.findViewById(ViewIds.sp).isEnabled());
        ((Spinner) dialog.findViewById(ViewIds.sp)).setSelection(1);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.getSharedPreferences("DataPreferences", 0).getInt("floatings", -1));
    }

    @Test
    public void searchFieldShowsWithTheKeyboardAndDoneHidesIt() {
        EditText search = (EditText) activity.toolbarBinding.searchInput;
        tap(1);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertTrue(keyboard());
        TvEditorActionListener listener = new TvEditorActionListener(activity);
        assertFalse(listener.onEditorAction(search, EditorInfo.IME_ACTION_SEARCH, null));
        assertTrue(keyboard());
        assertTrue(listener.onEditorAction(search, EditorInfo.IME_ACTION_DONE, null));
        assertFalse(keyboard());
        tap(1);
        assertEquals(View.GONE, search.getVisibility());
    }

    @Test
    public void backUndoesOneLayerPerPressThenFinishes() throws Exception {
        BackPressHandler back = new BackPressHandler(activity, 2);
        tap(3);
        openFirst((RecyclerView) activity.sportsFragment.binding.recyclerView);
        activity.openStream();
        tap(0);
        tap(4);

        back.handleBackPressed();
        assertFalse(DrawerLayout.n(((DrawerLayout) activity.drawerBinding.drawerLayout).f(8388611)));
        back.handleBackPressed();
        assertEquals(View.GONE, ((View) activity.toolbarBinding.searchInput).getVisibility());
        assertFalse(keyboard());
        back.handleBackPressed();
        assertNull(activity.streamFragment);
        assertEquals("Live Sports", title());
        activity.openPlaylists();
        back.handleBackPressed();
        assertNull(activity.playlistsFragment);
        // The open sports detail closes through its tab, which shows the list again.
        back.handleBackPressed();
        assertFalse(activity.sportDetailOpen);
        assertTrue(activity.sportsSelected);
        assertEquals(View.VISIBLE, shown(activity.containers.sportsContainer));
        // Tab fallbacks: sports goes to categories, categories to live, and live finishes.
        back.handleBackPressed();
        assertEquals("Categories", title());
        back.handleBackPressed();
        assertTrue(activity.liveTabSelected);
        assertFalse(activity.isFinishing());
        back.handleBackPressed();
        assertTrue(activity.isFinishing());
    }
}
