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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.geesports.room.db.AppDatabase;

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

    private void select(int id) {
        handler.onMenuItemSelected(new RoboMenuItem(id));
    }

    private void tab(int id) {
        ((BottomNavigationView) activity.mainBinding.bottomNavigation).setSelectedItemId(id);
    }

    private static int count(Object list) {
        return ((RecyclerView) list).adapter.getItemCount();
    }

    @Test
    public void drawerMenu() {
        new MainClickListener(activity, 0).onClick(null);
        assertTrue(drawerOpen());
        select(ViewIds.playlists);
        assertFalse(drawerOpen());
        assertEquals("Playlists/IPTV", title());
        select(ViewIds.network_streem);
        assertNull(activity.playlistsFragment);
        assertEquals("Network Stream", title());
        activity.closeNetworkStream();
        assertEquals("Live Sports", title());

        select(ViewIds.cric_score);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.appConfig.cricketScoreUrl, web.getStringExtra("url"));
        select(ViewIds.update);
        assertEquals(activity.appConfig.updateUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        select(ViewIds.join_us);
        assertNotNull(ShadowToast.getLatestToast());

        // Floating player: the switch enables the spinner; closing saves position + 1, or 0 when off.
        select(ViewIds.floating_player);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(ViewIds.sp);
        assertFalse(spinner.isEnabled());
        ((Switch) dialog.findViewById(ViewIds.enable_sw)).setChecked(true);
        assertEquals(1.0f, spinner.getAlpha(), 0f);
        spinner.setSelection(2);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getSharedPreferences("DataPreferences", 0).getInt("floatings", -1));

        select(ViewIds.quality_setting);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tabsAndLists() throws Exception {
        AppTestSupport.await(() -> count(activity.homeFragment.binding.recyclerView) == 2);
        activity.searchItem.expandActionView();
        activity.searchController.onQueryTextChange("c vs");
        assertEquals(1, count(activity.homeFragment.binding.recyclerView));
        activity.searchItem.collapseActionView();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, count(activity.homeFragment.binding.recyclerView));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.homeFragment.binding.refreshLayout;
        activity.homeFragment.refresh.onResponse("not json", true);
        assertFalse(refresh.isRefreshing());

        tab(ViewIds.navigation_sports);
        assertEquals("Sports", title());
        Object sports = activity.sportsFragment;
        AppTestSupport.await(() -> count(activity.sportsFragment.binding.recyclerView) == 2);
        ((RecyclerView) activity.sportsFragment.binding.recyclerView).getChildAt(0).performClick();
        assertEquals("Football", title());
        assertEquals(2, activity.sportsDetailFragment.results.getItemCount());
        assertEquals(View.VISIBLE, ((View) activity.containers.spChannelsContainer).getVisibility());
        new MenuItemClickHandler(activity, 0).onMenuItemClick(null);

        tab(ViewIds.navigation_categories);
        assertEquals("Categories", title());
        new MenuItemClickHandler(activity, 0).onMenuItemClick(null);
        assertTrue(((SwipeRefreshLayout) activity.categoriesFragment.binding.refreshLayout).isRefreshing());
        tab(ViewIds.navigation_sports);
        assertSame(sports, activity.sportsFragment);
        assertSame(activity.sportsDetailFragment, activity.activeFragment);
        assertEquals(View.VISIBLE, ((View) activity.containers.spChannelsContainer).getVisibility());
        tab(ViewIds.navigation_home);
        assertEquals("Live Sports", title());
    }

    @Test
    public void favouritesFromTheDatabase() throws Exception {
        SQLiteDatabase db = new AppDatabase.Helper(activity).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("name", "Saved One");
        row.put("url", "http://127.0.0.1:8089/saved.m3u8");
        db.insert("favourites", null, row);
        db.close();
        new MenuItemClickHandler(activity, 1).onMenuItemClick(null);
        assertEquals("Favourites", title());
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
        new MainClickListener(activity, 1).onClick(null);
        assertFalse(activity.favouritesOpen);
        assertEquals("Categories", title());
        back.handleBackPressed();
        assertTrue(activity.guideSelected);
        assertNull(ShadowDialog.getLatestDialog());
        back.handleBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overlayResultAndJoinLink() {
        Intent player = new Intent(activity, PlayerActivity.class);
        activity.pendingLaunch = new PendingLaunch(player, activity);
        handler.onResultReceived(new e.a_2(0, null));
        assertEquals(!Settings.canDrawOverlays(activity), player.getBooleanExtra("isPlayerActivity", false));
        activity.pendingRequest = new Object();
        handler.e(new Bundle());
        assertNull(activity.pendingRequest);
        assertEquals(activity.appConfig.joinUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
