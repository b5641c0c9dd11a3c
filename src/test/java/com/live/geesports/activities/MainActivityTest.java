package com.live.geesports.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.BackPressHandler;
import app.listeners.MainActivityHandler;
import app.listeners.MainClickListener;
import app.listeners.MenuItemClickHandler;
import app.resources.ViewIds;
import app.ui.ResultItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.geesports.room.db.AppDatabase;

import e.a_2;

import launch.PendingLaunch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private JsonServer server;
    private MainActivity activity;
    private MainActivityHandler handler;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server("data/api");
        AppTestSupport.loadConfig();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        handler = new MainActivityHandler(activity, 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String title() {
        return ((Toolbar) activity.mainBinding.toolbar).getTitle().toString();
    }

    private boolean drawerOpen() {
        return DrawerLayout.n(((DrawerLayout) activity.mainBinding.drawerLayout).f(8388611));
    }

    private void tab(int id) {
        ((BottomNavigationView) activity.mainBinding.bottomNavigation).setSelectedItemId(id);
    }

    private static int count(Object list) {
        return ((RecyclerView) list).adapter.getItemCount();
    }

    @Test
    public void drawerOpensScreensAndPages() {
        new MainClickListener(activity, 0).onClick(null);
        assertTrue(drawerOpen());
        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.playlists));
        assertFalse(drawerOpen());
        assertNotNull(activity.playlistsFragment);
        assertEquals("Playlists/IPTV", title());
        assertEquals(View.VISIBLE, ((View) activity.containers.playlistsContainer).getVisibility());
        // The network stream closes playlists and restores the saved title on its own close.
        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.network_streem));
        assertNull(activity.playlistsFragment);
        assertNotNull(activity.networkStreamFragment);
        assertEquals("Network Stream", title());
        activity.closeNetworkStream();
        assertEquals("Live Sports", title());

        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.cric_score));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Cricket Score", web.getStringExtra("title"));
        assertEquals(activity.appConfig.cricketScoreUrl, web.getStringExtra("url"));

        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.update));
        assertEquals(activity.appConfig.updateUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.notice));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.quality_setting));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void joinLinkToastsWhenNoAppOpensIt() {
        shadowOf(activity).checkActivities(true);
        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.join_us));
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void floatingPlayerDialogSavesOnClose() {
        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.floating_player));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Switch toggle = dialog.findViewById(ViewIds.enable_sw);
        Spinner spinner = dialog.findViewById(ViewIds.sp);
        assertFalse(spinner.isEnabled());
        toggle.setChecked(true);
        assertTrue(spinner.isEnabled());
        assertEquals(1.0f, spinner.getAlpha(), 0f);
        spinner.setSelection(2);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getSharedPreferences("DataPreferences", 0).getInt("floatings", -1));
        // Switched off, the choice is stored as 0 and the spinner is dimmed.
        handler.onMenuItemSelected(new RoboMenuItem(ViewIds.floating_player));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(ViewIds.enable_sw)).setChecked(false);
        assertEquals(0.5f, dialog.findViewById(ViewIds.sp).getAlpha(), 0f);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getSharedPreferences("DataPreferences", 0).getInt("floatings", -1));
    }

    @Test
    public void tabsMakeTheirListOnceAndRestoreAnOpenDetail() throws Exception {
        tab(ViewIds.navigation_sports);
        assertEquals("Sports", title());
        assertTrue(activity.sportsSelected);
        assertSame(activity.sportsFragment, activity.activeFragment);
        AppTestSupport.await(() -> count(activity.sportsFragment.binding.recyclerView) == 2);
        assertEquals(2, count(activity.sportsFragment.binding.recyclerView));
        assertEquals(View.GONE, ((View) activity.containers.eventsContainer).getVisibility());

        // Choosing an item opens its channels in the sports detail slot.
        ((RecyclerView) activity.sportsFragment.binding.recyclerView).getChildAt(0).performClick();
        ResultItem detail = activity.sportsDetailFragment;
        assertNotNull(detail);
        assertEquals("Football", title());
        assertEquals(View.VISIBLE, ((View) activity.containers.spChannelsContainer).getVisibility());
        assertEquals(2, detail.results.getItemCount());

        tab(ViewIds.navigation_categories);
        assertEquals("Categories", title());
        AppTestSupport.await(() -> count(activity.categoriesFragment.binding.recyclerView) == 2);
        Object sports = activity.sportsFragment;
        tab(ViewIds.navigation_sports);
        assertSame(sports, activity.sportsFragment);
        assertSame(detail, activity.activeFragment);
        assertEquals("Football", title());

        tab(ViewIds.navigation_home);
        assertEquals("Live Sports", title());
        assertEquals(View.VISIBLE, ((View) activity.containers.eventsContainer).getVisibility());
    }

    @Test
    public void listsSearchRefreshAndStopOnBadJson() throws Exception {
        AppTestSupport.await(() -> count(activity.homeFragment.binding.recyclerView) == 2);
        activity.searchItem.expandActionView();
        activity.searchController.onQueryTextChange("c vs");
        assertEquals(1, count(activity.homeFragment.binding.recyclerView));
        // Closing the search shows the whole list again, once the posted task runs.
        activity.searchItem.collapseActionView();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, count(activity.homeFragment.binding.recyclerView));

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.homeFragment.binding.refreshLayout;
        new MenuItemClickHandler(activity, 0).onMenuItemClick(null);
        assertTrue(refresh.isRefreshing());
        AppTestSupport.await(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
        refresh.setRefreshing(true);
        activity.homeFragment.refresh.onResponse("not json", true);
        assertFalse(refresh.isRefreshing());
        refresh.setRefreshing(true);
        activity.homeFragment.refresh.onResponse("[]", false);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void favouritesAreReadFromTheDatabase() throws Exception {
        SQLiteDatabase db = new AppDatabase.Helper(activity).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("name", "Saved One");
        row.put("url", "http://127.0.0.1:8089/saved.m3u8");
        db.insert("favourites", null, row);
        db.close();

        new MenuItemClickHandler(activity, 1).onMenuItemClick(null);
        assertEquals("Favourites", title());
        assertTrue(activity.favouritesOpen);
        AppTestSupport.await(() -> activity.favouritesFragment.adapter.getItemCount() == 1);
        assertEquals("Saved One", activity.favouritesFragment.adapter.items.get(0).name);
    }

    @Test
    public void backClosesOneLayerAtATimeThenAsksToExit() {
        BackPressHandler back = new BackPressHandler(activity, 0);
        tab(ViewIds.navigation_categories);
        new MenuItemClickHandler(activity, 1).onMenuItemClick(null);
        new MainClickListener(activity, 0).onClick(null);

        back.handleBackPressed();
        assertFalse(drawerOpen());
        assertTrue(activity.favouritesOpen);
        new MainClickListener(activity, 1).onClick(null);
        assertFalse(activity.favouritesOpen);
        assertEquals("Categories", title());
        back.handleBackPressed();
        assertTrue(activity.guideSelected);
        assertNull(ShadowDialog.getLatestDialog());
        back.handleBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overlayResultAndJoinLinkAfterFragmentResult() {
        Intent player = new Intent(activity, PlayerActivity.class);
        activity.pendingLaunch = new PendingLaunch(player, activity);
        handler.onResultReceived(new a_2(0, null));
        assertEquals(!Settings.canDrawOverlays(activity), player.getBooleanExtra("isPlayerActivity", false));

        activity.pendingRequest = new Object();
        handler.e(new Bundle());
        assertNull(activity.pendingRequest);
        assertEquals(activity.appConfig.joinUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
