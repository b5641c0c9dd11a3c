/*
 * Drives MainActivity end to end under Robolectric: drawer entries, bottom tabs, search, detail
 * screens, favourites, the player and its continue-watching record, the overlay permission flow
 * and back handling. Each test starts a new server on data/api, loads the config, builds a fresh
 * activity and stops the server afterwards. Lists fill from that server on other threads, so the
 * tests wait through AppTestSupport before they read rows. The assertions read toolbar titles,
 * container visibility, toasts, dialogs and started intents.
 */
package com.live.geesports.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import standin.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private JsonServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // loadConfig runs before the activity is built, so the activity starts with the config
        // already present.
        server = AppTestSupport.server("data/api");
        AppTestSupport.loadConfig();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Every test starts a new server on the same fixed port.
        server.stop();
    }

    private String title() {
        return ((Toolbar) activity.mainBinding.toolbar).getTitle().toString();
    }

    private boolean drawerOpen() {
        return DrawerLayout.isDrawerOpen(((DrawerLayout) activity.mainBinding.drawerLayout).findDrawerWithGravity(8388611));
    }

    /** Taps a row of the drawer (menu_nav's order). */
    private void drawer(int row) {
        ((ViewGroup) activity.findViewById(ViewIds.navigationView)).getChildAt(row).performClick();
    }

    /** Taps a bottom tab: 0 home, 1 sports, 2 categories. */
    private void tab(int index) {
        ((ViewGroup) activity.mainBinding.bottomNavigation).getChildAt(index).performClick();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static int count(Object list) {
        // Counts adapter items, including rows that are not laid out, unlike AppTestSupport.rows,
        // which counts child views.
        return ((RecyclerView) list).adapter.getItemCount();
    }

    private RecyclerView events() throws Exception {
        // Waits until the home list has laid out four event rows.
        return AppTestSupport.rows(activity.homeFragment.binding.recyclerView, 4);
    }

    private int shown(Object container) {
        return ((View) container).getVisibility();
    }

    @Test
    public void drawerMenu() {
        ((Toolbar) activity.mainBinding.toolbar).getChildAt(0).performClick();
        // Tapping the toolbar's first child opened the drawer, and choosing an entry closes it
        // again.
        assertTrue(drawerOpen());
        drawer(0);
        assertFalse(drawerOpen());
        assertEquals("Playlists/IPTV", title());
        drawer(1);
        // Opening another entry from the drawer leaves no playlists fragment behind.
        assertNull(activity.playlistsFragment);
        assertEquals("Network Stream", title());
        back();
        // Back returns to the home title rather than to the playlists screen.
        assertEquals("Live Sports", title());

        drawer(3);
        // The web entry opens WebActivity with the configured score page as its url extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.appConfig.cricketScoreUrl, web.getStringExtra("url"));
        drawer(9);
        assertEquals(activity.appConfig.updateUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        // From here on, Robolectric refuses to start activities that nothing resolves, so the
        // following view intents fail.
        shadowOf(activity.getApplication()).checkActivities(true);
        drawer(6);
        // The message of the missing activity's exception, for the join and the update link.
        assertEquals("android.intent.action.VIEW", ShadowToast.getTextOfLatestToast());
        drawer(9);
        // Both failures showed a toast, one each for entries 6 and 9.
        assertEquals(2, ShadowToast.shownToastCount());

        // Floating player: the switch enables the spinner; closing saves position + 1, or 0 when off.
        drawer(4);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(ViewIds.sp);
        assertFalse(spinner.isEnabled());
        ((Switch) dialog.findViewById(ViewIds.enable_sw)).setChecked(true);
        assertEquals(1.0f, spinner.getAlpha(), 0f);
        spinner.setSelection(2);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // The idle lets the handling of the dismissal run before the preference is read.
        assertEquals(3, activity.getSharedPreferences("DataPreferences", 0).getInt("floatings", -1));

        drawer(5);
        // Entry 5 opens a dialog of its own.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tabsSearchAndDetails() throws Exception {
        RecyclerView events = events();
        // Expanding the search and typing into it filters the loaded list, and only one of the
        // four events matches the query.
        activity.searchItem.expandActionView();
        ((SearchView) activity.searchItem.getActionView()).setQuery("c vs", false);
        assertEquals(1, count(events));
        activity.searchItem.collapseActionView();
        // Idling the main looper for 200 ms lets delayed work from collapsing run, after which all
        // four events are back.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(4, count(events));

        // An event with channels opens them in the home tab's slot; back returns to the events.
        events.getChildAt(2).performClick();
        assertEquals("Team E vs Team F", title());
        // The event's two channels are listed, and the events container hides while they show.
        assertEquals(2, activity.categoryDetailFragment.results.getItemCount());
        assertEquals(View.GONE, shown(activity.containers.eventsContainer));
        back();
        assertEquals(View.VISIBLE, shown(activity.containers.eventsContainer));
        assertEquals(View.GONE, shown(activity.containers.channelsContainer));
        assertEquals("Live Sports", title());

        tab(1);
        assertEquals("Sports", title());
        // Kept to prove that reselecting the tab reuses this fragment.
        Object sports = activity.sportsFragment;
        AppTestSupport.rows(activity.sportsFragment.binding.recyclerView, 2).getChildAt(0).performClick();
        assertEquals("Football", title());
        assertEquals(2, activity.sportsDetailFragment.results.getItemCount());
        assertEquals(View.VISIBLE, shown(activity.containers.spChannelsContainer));
        // In the sports tab the channels container shows and the history container stays hidden.
        assertEquals(View.GONE, shown(activity.findViewById(ViewIds.history_fragment_container)));

        tab(2);
        assertEquals("Categories", title());
        activity.findViewById(ViewIds.refresh).performClick();
        // The toolbar's refresh action starts the categories list's refresh indicator.
        assertTrue(((SwipeRefreshLayout) activity.categoriesFragment.binding.refreshLayout).isRefreshing());
        tab(1);
        // Returning to sports restores the same fragment and its open detail, not a fresh list.
        assertSame(sports, activity.sportsFragment);
        assertSame(activity.sportsDetailFragment, activity.activeFragment);
        assertEquals(View.VISIBLE, shown(activity.containers.spChannelsContainer));

        // Favourites close when the home tab shows.
        activity.findViewById(ViewIds.fav).performClick();
        assertEquals("Favourites", title());
        tab(0);
        assertFalse(activity.favouritesOpen);
        assertEquals(View.GONE, shown(activity.containers.favoritesContainer));
        assertEquals("Live Sports", title());
    }

    @Test
    public void anEventPlaysItsLinksWithRelatedStreamsAndIsOfferedAgain() throws Exception {
        // Tapping the first event starts the player with the event's id and no url, so the player
        // looks up the links itself.
        events().getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("match1", intent.getStringExtra("id"));
        assertNull(intent.getStringExtra("url"));
        // Pausing and stopping the main screen lets the later restart behave like a return from
        // the player.
        controller.pause().stop();

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The player loads its links in the background, and the first of the three is the one
        // played.
        AppTestSupport.await(() -> player.linksAdapter != null);
        assertEquals(3, player.linksAdapter.getItemCount());
        assertEquals("http://127.0.0.1:8089/streams/match1.m3u8", player.player.mediaItem.uri);
        // The related list holds the other events with ids, not the one playing, readable on the dark player.
        ViewGroup results = (ViewGroup) ((ViewGroup) player.findViewById(ViewIds.item_details_container)).getChildAt(0);
        RecyclerView related = (RecyclerView) results.getChildAt(0);
        assertEquals(2, related.adapter.getItemCount());
        TextView name = related.getChildAt(0).findViewById(ViewIds.channel_name);
        // A luminance above 0.5 means a light text colour.
        assertTrue(Color.luminance(name.getCurrentTextColor()) > 0.5f);
        related.getChildAt(0).performClick();
        // Either of the remaining events may come first, so the expected id follows the name shown
        // on the row.
        assertEquals(name.getText().equals("Team C vs Team D") ? "match2" : "match3", shadowOf(player).getNextStartedActivity().getStringExtra("id"));

        // Back on the main screen the link is offered to continue watching; a tap plays it.
        controller.restart().start().resume();
        View history = activity.historyFragment.recordView;
        // The record view appears once the history has loaded on another thread.
        AppTestSupport.await(() -> history.getVisibility() == View.VISIBLE);
        assertEquals("Continue watching: Team A vs Team B", ((TextView) history).getText().toString());
        // Tapping it starts playback with the saved link as a url extra rather than an id.
        history.performClick();
        assertEquals("http://127.0.0.1:8089/streams/match1.m3u8", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aLongPressSavesAFavourite() throws Exception {
        // A long press on the second event opens a dialog prefilled with its name.
        events().getChildAt(1).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(ViewIds.title_input);
        assertEquals("Team C vs Team D", name.getText().toString());
        // A blank name is refused with a toast.
        name.setText(" ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        // The second attempt keeps the prefilled name and saves it.
        events().getChildAt(1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        activity.findViewById(ViewIds.fav).performClick();
        RecyclerView favourites = (RecyclerView) activity.favouritesFragment.binding.recyclerView;
        AppTestSupport.await(() -> favourites.getChildCount() > 0);
        // Only one favourite exists, which shows that the blank attempt stored nothing.
        assertEquals(1, favourites.getChildCount());
        favourites.getChildAt(0).performClick();
        // A favourite plays its saved link directly.
        assertEquals("http://127.0.0.1:8089/streams/match2.m3u8", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theFloatingPlayerWaitsForTheOverlayPermission() throws Exception {
        // Per the dialog rule above, 1 means the floating player is on with the first spinner
        // position, so a tap first asks for the overlay permission.
        activity.getSharedPreferences("DataPreferences", 0).edit().putInt("floatings", 1).commit();
        events().getChildAt(0).performClick();
        Intent permission = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, permission.getAction());
        // Even a refused permission still starts the player, with the isPlayerActivity extra set
        // to true.
        shadowOf(activity).receiveResult(permission, Activity.RESULT_CANCELED, null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("match1", player.getStringExtra("id"));
        assertTrue(player.getBooleanExtra("isPlayerActivity", false));

        // Once overlays may be drawn, a tap starts its event straight away without the settings
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        events().getChildAt(1).performClick();
        assertEquals("match2", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void backClosesOneLayerAtATimeThenAsksToExit() {
        tab(2);
        activity.findViewById(ViewIds.fav).performClick();
        ((Toolbar) activity.mainBinding.toolbar).getChildAt(0).performClick();
        // With favourites open, the navigation tap closes them instead of opening the drawer.
        assertFalse(drawerOpen());
        assertFalse(activity.favouritesOpen);
        assertEquals("Categories", title());
        ((Toolbar) activity.mainBinding.toolbar).getChildAt(0).performClick();
        // This back only closes the drawer.
        back();
        assertFalse(drawerOpen());
        // The next back returns to the guide tab without asking to exit.
        back();
        assertTrue(activity.guideSelected);
        assertNull(ShadowDialog.getLatestDialog());
        // Only from the guide does back ask to exit, and confirming finishes the activity.
        back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
