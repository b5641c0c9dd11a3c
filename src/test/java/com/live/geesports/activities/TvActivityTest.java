/*
 * Robolectric tests of TvActivity, the TV screen with live, sports, categories, favourites and
 * playlists tabs, a drawer, a toolbar search field and players that play in place. Each test
 * starts a JsonServer on data/api, loads the app config and then builds the activity. The helpers
 * click by id, press back through the dispatcher, read the toolbar title and a container's
 * visibility, and ask the shadow input method manager whether the soft keyboard shows. The tests
 * follow which fragment is current, which containers show, and how each back press removes one
 * layer.
 */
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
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

import app.player.VideoPlayerFragment;
import app.resources.ViewIds;
import app.ui.ResultItem;
import app.viewmodel.ContentViewModel;

import hd.ModelProvider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.JsonServer;

import utils.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest {
    private JsonServer server;
    private TvActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server("data/api");
        // The config is loaded before the activity is built, so what it reads from the config,
        // such as the banner address, is already there.
        AppTestSupport.loadConfig();
        activity = Robolectric.buildActivity(TvActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private String title() {
        return ((TextView) activity.toolbarBinding.titleText).getText().toString();
    }

    /**
     * The containers are held as Object, so they are cast to View to read visibility.
     */
    private int shown(Object container) {
        return ((View) container).getVisibility();
    }

    private boolean keyboard() {
        return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    @Test
    public void tabsMakeTheirFragmentOnceAndBringBackADetail() throws Exception {
        tap(ViewIds.menu_btn);
        // The menu button opens the drawer attached at this gravity.
        assertTrue(DrawerLayout.isDrawerOpen(((DrawerLayout) activity.drawerBinding.drawerLayout).findDrawerWithGravity(8388611)));

        tap(ViewIds.cats_btn);
        assertEquals("Categories", title());
        assertSame(activity.categoriesFragment, activity.currentFragment);
        assertEquals(View.GONE, shown(activity.containers.eventsContainer));
        // Kept so that a later return to the tab can be shown to reuse this fragment and not make
        // a new one.
        Object categories = activity.categoriesFragment;
        AppTestSupport.rows(activity.categoriesFragment.binding.recyclerView, 2).getChildAt(0).performClick();
        assertEquals("News", title());
        assertEquals(View.VISIBLE, shown(activity.containers.channelsContainer));

        tap(ViewIds.sports_btn);
        assertEquals("Sports", title());
        // Choosing the sports tab sets forceReload on the view model stored under "sports".
        assertTrue(((ContentViewModel) new ModelProvider(activity).get(ContentViewModel.class, "sports")).forceReload);
        // The hidden detail comes back with its tab; a tap while it shows closes it.
        tap(ViewIds.cats_btn);
        assertSame(categories, activity.categoriesFragment);
        assertSame(activity.categoryDetailFragment, activity.currentFragment);
        assertEquals("News", title());
        // A tap on the tab while its detail shows closes the detail and shows the categories list
        // again.
        tap(ViewIds.cats_btn);
        assertFalse(activity.categoryDetailOpen);
        assertEquals(View.GONE, shown(activity.containers.channelsContainer));
        assertEquals(View.VISIBLE, shown(activity.containers.categoriesContainer));

        // Refresh reaches the current fragment: it loads again.
        tap(ViewIds.refresh_btn);
        // The refresh button reaches the current fragment, whose refresh layout starts refreshing.
        assertTrue(((SwipeRefreshLayout) activity.categoriesFragment.binding.refreshLayout).isRefreshing());

        // A sports detail, too, comes back after a visit to the categories tab.
        tap(ViewIds.sports_btn);
        AppTestSupport.rows(activity.sportsFragment.binding.recyclerView, 2).getChildAt(0).performClick();
        tap(ViewIds.cats_btn);
        tap(ViewIds.sports_btn);
        assertSame(activity.sportDetailFragment, activity.currentFragment);
        assertEquals(View.VISIBLE, shown(activity.containers.spChannelsContainer));
    }

    @Test
    public void favouritesRefreshTheAdsReadablyAndFloatingSettingIsSaved() {
        // The banner is pointed at about:blank first, so the last loaded URL after the tap proves
        // the favourites tab reloaded it.
        WebView banner = activity.firstAd.findViewById(ViewIds.banner_web);
        banner.loadUrl("about:blank");
        tap(ViewIds.fav_btn);
        Object first = activity.favouritesFragment;
        assertEquals("Favourites", title());
        assertEquals(View.VISIBLE, shown(activity.containers.favoritesContainer));
        assertEquals("http://127.0.0.1:8089/banner.html", shadowOf(banner).getLastLoadedUrl());
        tap(ViewIds.fav_btn);
        // Unlike categories, a second tap on favourites makes a new fragment.
        assertNotSame(first, activity.favouritesFragment);
        // The theme's light text stands on the dark favourites and playlists screens.
        assertTrue(Color.luminance(new TextView(activity).getCurrentTextColor()) > 0.5f);
        // The favourites root has no background of its own, so the near-black container colour
        // shows behind the light text.
        assertEquals(null, ((View) activity.favouritesFragment.binding.root).getBackground());
        for (Object container : new Object[]{activity.containers.favoritesContainer, activity.containers.playlistsContainer}) {
            assertTrue(Color.luminance(((ColorDrawable) ((View) container).getBackground()).getColor()) < 0.1f);
        }

        tap(ViewIds.floating_player);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(ViewIds.enable_sw)).setChecked(true);
        assertTrue(dialog.findViewById(ViewIds.sp).isEnabled());
        ((Spinner) dialog.findViewById(ViewIds.sp)).setSelection(1);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.getSharedPreferences("DataPreferences", 0).getInt("floatings", -1));
    }

    @Test
    public void searchButtonShowsAndHidesTheFieldWithTheKeyboard() {
        EditText search = (EditText) activity.toolbarBinding.searchInput;
        tap(ViewIds.search_btn);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertTrue(keyboard());
        tap(ViewIds.search_btn);
        assertEquals(View.GONE, search.getVisibility());
        assertFalse(keyboard());
        tap(ViewIds.search_btn);
        // The search action leaves the keyboard up, and only the done action hides it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(keyboard());
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(keyboard());
    }

    private VideoPlayerFragment openEvent(int row) throws Exception {
        // The event's links load after the click, so the helper waits until detailFragment is set
        // before casting it.
        AppTestSupport.rows(activity.liveFragment.binding.recyclerView, 4).getChildAt(row).performClick();
        AppTestSupport.await(() -> activity.detailFragment != null);
        return (VideoPlayerFragment) activity.detailFragment;
    }

    @Test
    public void channelsPlayInPlaceAndEventsInTheDetailView() throws Exception {
        // A live event with an id plays its links in the detail view, the first with its DRM scheme.
        VideoPlayerFragment video = openEvent(0);
        // The three entries are the event's three links, and the first of them is playing.
        assertEquals(3, video.mediaEntries.size());
        assertEquals("widevine", video.player.mediaItem.drmType);
        assertEquals(View.VISIBLE, shown(activity.contentBinding.detailContainer));
        assertEquals("Team A vs Team B", title());
        back();
        assertNull(activity.detailFragment);
        assertEquals(View.GONE, shown(activity.contentBinding.detailContainer));
        // One whose links don't load says so, with no spinner turning.
        video = openEvent(3);
        assertEquals("No links available", title());
        assertEquals(View.GONE, ((View) video.loadingBinding.progressBar).getVisibility());
        back();

        // One with channels lists them in the detail view; back shows the events again.
        AppTestSupport.rows(activity.liveFragment.binding.recyclerView, 4).getChildAt(2).performClick();
        assertEquals("Team E vs Team F", title());
        ResultItem channels = (ResultItem) activity.detailFragment;
        AppTestSupport.rows(channels.contentView, 2).getChildAt(0).performClick();
        ViewGroup media = activity.findViewById(ViewIds.media_fragment_container);
        assertEquals("http://127.0.0.1:8089/streams/sportshd.m3u8", activity.mediaFragment.url);
        assertEquals(1, media.getChildCount());
        back();
        assertNull(activity.mediaFragment);
        assertEquals(0, media.getChildCount());
        // They are the live tab's: the categories tab shows its own list.
        tap(ViewIds.sports_btn);
        tap(ViewIds.cats_btn);
        assertEquals("Categories", title());
        assertFalse(activity.categoryDetailOpen);
        assertEquals(View.VISIBLE, shown(activity.containers.categoriesContainer));
        tap(ViewIds.events_btn);
        back();
        assertNull(activity.detailFragment);
        assertEquals("Live Sports", title());
        assertEquals(View.VISIBLE, shown(activity.containers.eventsContainer));

        // The network stream form plays in place too, with its headers and DRM.
        tap(ViewIds.network_streem);
        ((EditText) activity.findViewById(ViewIds.url)).setText("http://127.0.0.1:8089/streams/own.m3u8");
        ((EditText) activity.findViewById(ViewIds.referer)).setText("http://127.0.0.1:8089/");
        ((EditText) activity.findViewById(ViewIds.cookie)).setText("session=1");
        ((EditText) activity.findViewById(ViewIds.drm)).setText("http://127.0.0.1:8089/license");
        ((Spinner) activity.findViewById(ViewIds.drm_button)).setSelection(3);
        // Spinner position 3 gives clearkey, and the referer and cookie fields become exactly
        // these two headers, since Map.of equality allows no other keys.
        tap(ViewIds.play);
        assertEquals("http://127.0.0.1:8089/streams/own.m3u8", activity.mediaFragment.url);
        v1.MediaItem item = activity.mediaFragment.player.mediaItem;
        assertEquals(Map.of("Referer", "http://127.0.0.1:8089/", "Cookie", "session=1"), item.headers);
        assertEquals("clearkey", item.drmType);
        assertEquals("http://127.0.0.1:8089/license", item.licenseUrl);
    }

    @Test
    public void backUndoesOneLayerPerPressThenFinishes() throws Exception {
        // Four layers are stacked here, the sports detail, the network stream form, the drawer and
        // search; the back presses below remove them newest first.
        tap(ViewIds.sports_btn);
        AppTestSupport.rows(activity.sportsFragment.binding.recyclerView, 2).getChildAt(0).performClick();
        tap(ViewIds.network_streem);
        tap(ViewIds.menu_btn);
        tap(ViewIds.search_btn);

        back();
        assertFalse(DrawerLayout.isDrawerOpen(((DrawerLayout) activity.drawerBinding.drawerLayout).findDrawerWithGravity(8388611)));
        back();
        assertEquals(View.GONE, ((View) activity.toolbarBinding.searchInput).getVisibility());
        assertFalse(keyboard());
        back();
        assertNull(activity.streamFragment);
        assertEquals("Live Sports", title());
        // While the playlists are open, search filters them; closed, it filters the list again.
        PrefsUtils.getPreferences(activity).edit()
                .putStringSet("list", new HashSet<>(Arrays.asList("Sports*http://a/s.m3u", "News*http://a/n.m3u"))).apply();
        // The current fragment at this point is the open sports detail, kept so its results can be
        // checked once the playlists are closed.
        ResultItem detail = (ResultItem) activity.currentFragment;
        EditText search = (EditText) activity.toolbarBinding.searchInput;
        tap(ViewIds.playlists);
        tap(ViewIds.search_btn);
        search.setText("news");
        // "news" matches one of the two playlists.
        assertEquals(1, activity.playlistsFragment.playlistFragment.adapter.items.size());
        back();
        // The first back closes the search and the second closes the playlists.
        back();
        assertNull(activity.playlistsFragment);
        tap(ViewIds.search_btn);
        search.setText("two");
        assertEquals(1, detail.results.items.size());
        // Closing the search removes the filter, so both results show again.
        back();
        assertEquals(2, detail.results.items.size());
        // The open sports detail closes through its tab, which shows the list again.
        back();
        assertFalse(activity.sportDetailOpen);
        assertTrue(activity.sportsSelected);
        assertEquals(View.VISIBLE, shown(activity.containers.sportsContainer));
        // Tab fallbacks: sports goes to categories, categories to live, and live finishes.
        back();
        assertEquals("Categories", title());
        back();
        assertTrue(activity.liveTabSelected);
        // Live is the last tab before finishing, so this back press leaves the activity open and
        // the next one finishes it.
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }
}
