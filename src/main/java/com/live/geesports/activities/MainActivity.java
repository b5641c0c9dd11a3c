/*
 * Owns every piece of the main screen and the flags that say which one is visible. Bottom tabs
 * switch the visibility of fixed containers (events, sports, categories and their detail slots).
 * Drawer screens and favourites are added to their own containers and removed when closed.
 * Listeners are built with this activity and a mode number and call back into the public methods
 * here. activeFragment, the detail flags and currentTitle are read by refreshToolbar, the search
 * and handleBackPress, so any code that shows or hides a layer must update them together.
 */
package com.live.geesports.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import app.ads.CategoryTabsBinding;
import app.listeners.BackPressHandler;
import app.listeners.InsetsListener;
import app.listeners.MainActivityHandler;
import app.listeners.MainClickListener;
import app.listeners.MenuItemClickHandler;
import app.listeners.SearchCollapseListener;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.runner.TaskRunner;
import app.ui.BaseOrientationFragment;
import app.ui.ContentFragment;
import app.ui.FavouritesFragment;
import app.ui.HistoryFragment;
import app.ui.NetworkStreamFragment;
import app.ui.PlaylistsFragment;
import app.ui.ResultItem;
import app.ui.SearchController;
import app.viewmodel.ContentViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.geesports.app.ProApplication;

import compat.CompatActivity;

import dialogs.DialogBuilder;

import fragmentutil.FragmentTransactions;

import hd.ModelProvider;

import helpers.ExitClickListener;

import launch.PendingLaunch;

import model.AppConfig;

import utils.PrefsUtils;

/**
 * The main screen: a drawer menu, a toolbar with search, favourites and refresh, and bottom tabs
 * (home, sports, categories) whose lists open their items' details. Drawer screens (playlists,
 * network stream) and favourites open over the tabs; back closes one layer at a time.
 */
public final class MainActivity extends CompatActivity {
    public static int classState;

    public Binding mainBinding;
    public CategoryTabsBinding containers;
    public AppConfig appConfig;
    public String appName;
    public String defaultTitle;
    public String currentTitle;
    public MenuItem searchItem;
    /**
     * Built once with this activity; it reads playlistsFragment and activeFragment on every text
     * change.
     */
    public final SearchController searchController = new SearchController(this);
    /** 0 while no search text is applied to the lists. */
    public int searchState;

    public ContentFragment homeFragment;
    public ContentFragment sportsFragment;
    public ContentFragment categoriesFragment;
    /**
     * The tab or detail fragment that gets the search text when no playlists screen is open.
     */
    public BaseOrientationFragment activeFragment;
    /**
     * guideSelected means the home tab and sportsSelected the sports tab; with both false, back
     * treats the categories tab as shown.
     */
    public boolean guideSelected;
    public boolean sportsSelected;

    public ResultItem sportsDetailFragment;
    /**
     * Open means a detail fragment exists for the tab, and Shown means it is the visible layer.
     * Back clears both flags; showDefaultTab clears only Shown.
     */
    public boolean sportsDetailOpen;
    public boolean sportsDetailShown;
    public String sportsTitle;
    public ResultItem categoryDetailFragment;
    public boolean categoryDetailOpen;
    public boolean categoryDetailShown;
    public String categoryTitle;

    public PlaylistsFragment playlistsFragment;
    public NetworkStreamFragment networkStreamFragment;
    public FavouritesFragment favouritesFragment;
    public boolean favouritesOpen;
    public Fragment playerOverlay;
    public Fragment infoOverlay;

    /**
     * Set by openPlayer, and only while the floating player setting is on.
     */
    public PendingLaunch pendingLaunch;
    /** Opens the overlay-permission screen; its result starts pendingLaunch. */
    public e.ActivityResultLauncher overlayPermission;
    public HistoryFragment historyFragment;
    public Object pendingRequest;
    public boolean isFullscreen;

    /** The screen's views that the listeners reach. */
    public static final class Binding {
        public final Object drawerLayout;
        public final Object toolbar;
        public final Object bottomNavigation;

        public Binding(View drawerLayout, View toolbar, View bottomNavigation) {
            this.drawerLayout = drawerLayout;
            this.toolbar = toolbar;
            this.bottomNavigation = bottomNavigation;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(LayoutIds.activity_main);
        mainBinding = new Binding(findViewById(ViewIds.drawerLayout), findViewById(ViewIds.toolbar), findViewById(ViewIds.bottom_navigation));
        containers = CategoryTabsBinding.bind(findViewById(ViewIds.content));
        // Falls back to a default AppConfig when the application has none, so appConfig is never
        // null after this.
        AppConfig config = ((ProApplication) getApplication()).appConfig;
        appConfig = config != null ? config : new AppConfig();
        appName = getString(StringIds.app_name);
        // The default and current titles both start as the app name; restoreTitle later puts
        // currentTitle back after a layer closes.
        defaultTitle = appName;
        currentTitle = appName;
        ((Toolbar) mainBinding.toolbar).setTitle(appName);
        findViewById(ViewIds.top_space).setOnApplyWindowInsetsListener(new InsetsListener(1));

        Toolbar toolbar = (Toolbar) mainBinding.toolbar;
        toolbar.inflateMenu(MenuIds.menu_buttons);
        Menu menu = toolbar.getMenu();
        searchItem = menu.findItem(ViewIds.search);
        searchItem.setOnActionExpandListener(new SearchCollapseListener(this));
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(searchController);
        // Both toolbar buttons share MenuItemClickHandler and differ only by mode: 1 for
        // favourites, 0 for refresh.
        menu.findItem(ViewIds.fav).setOnMenuItemClickListener(new MenuItemClickHandler(this, 1));
        menu.findItem(ViewIds.refresh).setOnMenuItemClickListener(new MenuItemClickHandler(this, 0));

        // The drawer lists menu_nav's items; each goes to the handler's onMenuItemSelected.
        MainActivityHandler handler = new MainActivityHandler(this, 2);
        LinearLayout drawer = findViewById(ViewIds.navigationView);
        drawer.setOnApplyWindowInsetsListener(new InsetsListener(0));
        // The PopupMenu serves only to get an empty Menu to inflate menu_nav into; it isn't shown,
        // and each item becomes a plain text row in the drawer.
        Menu drawerMenu = new android.widget.PopupMenu(this, drawer).getMenu();
        getMenuInflater().inflate(MenuIds.menu_nav, drawerMenu);
        for (int i = 0; i < drawerMenu.size(); i++) {
            MenuItem item = drawerMenu.getItem(i);
            TextView row = new TextView(this);
            row.setPadding(32, 24, 32, 24);
            row.setText(item.getTitle());
            // Each row captures its own item, so a tap passes that menu item to the same handler
            // the bottom bar uses.
            row.setOnClickListener(v -> handler.onMenuItemSelected(item));
            drawer.addView(row);
        }

        BottomNavigationView bottomNavigation = (BottomNavigationView) mainBinding.bottomNavigation;
        bottomNavigation.inflateMenu(MenuIds.menu_bottom_nav);
        // One handler (mode 2) gets bottom tab selections, drawer rows and the overlay-permission
        // result.
        bottomNavigation.setOnItemSelectedListener(handler);
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 0));
        // Registered in onCreate because activity result launchers must be registered before the
        // activity starts.
        overlayPermission = registerForActivityResult(new ActivityResultContract(3), result -> {
            handler.onActivityResult(result);
            // The player starts whatever the user chose on the permission screen. pendingLaunch is
            // set here because only openPlayer launches this, right after setting it.
            startActivity((Intent) pendingLaunch.intent);
        });
        // The history list has its own container, which the home tab keeps visible; onRestart
        // refreshes it.
        historyFragment = new HistoryFragment();
        FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(historyFragment, ViewIds.history_fragment_container).commit();
        showDefaultTab();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the player, whose link is now the last one watched.
        new Thread(new TaskRunner(23, historyFragment)).start();
    }

    /**
     * Opens the player. With the floating player on, the launch waits for the permission to draw
     * over other apps while the app lacks it.
     */
    public void openPlayer(Intent intent) {
        // Any positive "floatings" value counts as on; 0 or a missing value launches directly.
        if (PrefsUtils.getPreferences(this).getInt("floatings", 0) > 0) {
            pendingLaunch = new PendingLaunch(intent, this);
            if (!Settings.canDrawOverlays(this)) {
                // Opens the system page for this package; the callback registered in onCreate then
                // starts the player.
                overlayPermission.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                return;
            }
        }
        startActivity(intent);
    }

    /** The home tab: the live events list, made on the first visit. */
    public void showDefaultTab() {
        // The home fragment is made once: its "events" view model gets a MainActivityHandler
        // callback (mode 1) before the fragment with that key is created and committed. Later
        // calls only switch visibility and flags.
        if (homeFragment == null) {
            ((ContentViewModel) new ModelProvider(this).get(ContentViewModel.class, "events")).callback = new MainActivityHandler(this, 1);
            homeFragment = ContentFragment.newInstance("events");
            FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(homeFragment, ViewIds.events_fragment_container).commit();
        }
        // refreshToolbar, the search and back read these flags. Clearing the Shown flags hides the
        // details from them, while their fragments and Open flags stay.
        guideSelected = true;
        sportsSelected = false;
        favouritesOpen = false;
        sportsDetailShown = false;
        categoryDetailShown = false;
        activeFragment = homeFragment;
        // Hides every other tab and detail container; the playlists and network stream containers
        // are not in this list.
        for (Object container : new Object[]{containers.sportsContainer, containers.spChannelsContainer,
                containers.categoriesContainer, containers.channelsContainer, containers.favoritesContainer}) {
            ((FragmentContainerView) container).setVisibility(View.GONE);
        }
        ((FragmentContainerView) containers.eventsContainer).setVisibility(View.VISIBLE);
        findViewById(ViewIds.history_fragment_container).setVisibility(View.VISIBLE);
        // The home tab has no layer to go back from, so the navigation button goes back to its
        // drawer role.
        hideBackNavigation();
    }

    public void openWebPage(String title, String url) {
        startActivity(new Intent(this, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    /**
     * Each close removes the fragment, hides its container, clears the field that refreshToolbar
     * and back test, and then puts back the title of the tab underneath.
     */
    public void closePlaylists() {
        removeFragment(playlistsFragment, containers.playlistsContainer);
        playlistsFragment = null;
        restoreTitle();
    }

    public void closeNetworkStream() {
        removeFragment(networkStreamFragment, containers.nsContainer);
        networkStreamFragment = null;
        restoreTitle();
    }

    public void closeFavourites() {
        removeFragment(favouritesFragment, containers.favoritesContainer);
        favouritesFragment = null;
        // Favourites also has its own flag, which back and refreshToolbar check instead of the
        // fragment field.
        favouritesOpen = false;
        restoreTitle();
    }

    public void closePlayerOverlay() {
        // Overlays have no container to hide, so only the fragment is removed.
        removeFragment(playerOverlay, null);
        playerOverlay = null;
    }

    public void closeInfoOverlay() {
        removeFragment(infoOverlay, null);
        infoOverlay = null;
    }

    private void removeFragment(Fragment fragment, Object container) {
        FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).remove(fragment).commit();
        if (container != null) {
            ((FragmentContainerView) container).setVisibility(View.GONE);
        }
    }

    private void restoreTitle() {
        ((Toolbar) mainBinding.toolbar).setTitle(currentTitle);
        // The navigation role is worked out again each time, since closing one layer may leave
        // another one open.
        refreshToolbar();
    }

    /** Clears the search text; the lists show all their items again. */
    public void resetSearch() {
        // Cleared before the text; setQuery with false replaces the text without submitting it.
        searchState = 0;
        ((SearchView) searchItem.getActionView()).setQuery("", false);
    }

    /** Runs after the search view closes: the open list shows all its items again. */
    public void onSearchClosed() {
        resetSearch();
        // Only the tab or detail list is reset here; an open playlists screen is not sent the
        // empty query.
        if (activeFragment != null) {
            activeFragment.onOrientationFailed("");
        }
    }

    /** The navigation button is back while a layer is open over the tab lists, else the drawer. */
    public void refreshToolbar() {
        // A detail counts only for the selected tab: sportsDetailShown on sports, otherwise
        // categoryDetailShown, which also covers an event detail on home. For example, with
        // sportsSelected true and sportsDetailShown false, a leftover categoryDetailShown is
        // ignored and the drawer role is set.
        if (playlistsFragment != null || networkStreamFragment != null || favouritesOpen
                || (sportsSelected ? sportsDetailShown : categoryDetailShown)) {
            showBackNavigation();
        } else {
            hideBackNavigation();
        }
    }

    public void showBackNavigation() {
        Toolbar toolbar = (Toolbar) mainBinding.toolbar;
        // Both roles use MainClickListener and differ only in the mode, 1 here and 0 in
        // hideBackNavigation; the icon is not changed here.
        toolbar.setNavigationOnClickListener(new MainClickListener(this, 1));
    }

    public void hideBackNavigation() {
        Toolbar toolbar = (Toolbar) mainBinding.toolbar;
        toolbar.setNavigationOnClickListener(new MainClickListener(this, 0));
    }

    /**
     * Back closes one layer a press: the drawer, the search, favourites, the network stream,
     * playlists (when its own back doesn't take it), the open detail, then the home tab; on the
     * home tab it asks to exit.
     */
    public void handleBackPress() {
        DrawerLayout drawerLayout = (DrawerLayout) mainBinding.drawerLayout;
        View drawer = drawerLayout.findDrawerWithGravity(8388611);
        // Each branch handles one layer and stops, so one press never closes two layers; the order
        // of the tests is the order in which layers close.
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawers();
        } else if (searchItem.isActionViewExpanded()) {
            searchItem.collapseActionView();
        } else if (favouritesOpen) {
            closeFavourites();
        } else if (networkStreamFragment != null) {
            closeNetworkStream();
        } else if (playlistsFragment != null) {
            // PlaylistsFragment gets the press first; only when it has nothing of its own to close
            // is the whole screen removed.
            if (!playlistsFragment.handleBack()) {
                closePlaylists();
            }
        } else if (sportsSelected && sportsDetailShown) {
            // Closing the sports detail shows the sports list again, makes it the search target
            // and restores the "Sports" title; dropping the reference means the next open builds a
            // new detail.
            removeFragment(sportsDetailFragment, containers.spChannelsContainer);
            sportsDetailFragment = null;
            sportsDetailOpen = false;
            sportsDetailShown = false;
            ((FragmentContainerView) containers.sportsContainer).setVisibility(View.VISIBLE);
            activeFragment = sportsFragment;
            currentTitle = "Sports";
            restoreTitle();
        } else if (!sportsSelected && categoryDetailShown) {
            // The primary slot holds a category's detail, or on the home tab an event's.
            removeFragment(categoryDetailFragment, containers.channelsContainer);
            categoryDetailFragment = null;
            categoryDetailOpen = false;
            categoryDetailShown = false;
            ((FragmentContainerView) (guideSelected ? containers.eventsContainer : containers.categoriesContainer)).setVisibility(View.VISIBLE);
            activeFragment = guideSelected ? homeFragment : categoriesFragment;
            currentTitle = guideSelected ? defaultTitle : "Categories";
            restoreTitle();
        } else if (!guideSelected) {
            ((BottomNavigationView) mainBinding.bottomNavigation).setSelectedItemId(ViewIds.navigation_home);
        } else {
            // Back asks to exit only on the home tab with nothing open; ExitClickListener mode 3
            // handles the confirm button.
            DialogBuilder exitDialog = new DialogBuilder(this, StyleIds.MyMaterialDialogTheme).setTitle("Exit");
            exitDialog.params.message = "Want to exit?";
            exitDialog.setPositiveButton("Exit", new ExitClickListener(3, this));
            exitDialog.addCancelButton();
            exitDialog.show();
        }
    }
}
