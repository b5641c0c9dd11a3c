/*
 * Runs the TV home screen. onCreate binds the top bar and drawer buttons to TvClickListener
 * actions or local methods, adds two banner WebViews, then clicks and focuses the second tab so
 * showLive builds the first list. Tabs switch which FragmentContainerView is visible and set
 * currentFragment, the list that search text is sent to. The playlists overlay takes
 * currentFragment while open and closePlaylists gives it back from listFragment. Playlists and
 * network stream each close the other before opening. Channels play in place through openMedia;
 * live events go through openEvent, which fetches their links before building the player fragment.
 */
package com.live.geesports.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import app.ads.CategoryTabsBinding;
import app.listeners.BackPressHandler;
import app.listeners.ContentListener;
import app.listeners.FloatingCheckListener;
import app.listeners.FloatingDismissListener;
import app.listeners.TvClickListener;
import app.listeners.TvEditorActionListener;
import app.model.MediaEntry;
import app.net.ContentRequest;
import app.player.VideoPlayerFragment;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.BaseOrientationFragment;
import app.ui.ContentFragment;
import app.ui.FavouritesFragment;
import app.ui.MediaFragment;
import app.ui.NetworkStreamFragment;
import app.ui.PlaylistsFragment;
import app.ui.ResultItem;
import app.viewmodel.ContentViewModel;

import bindings.LayoutBinding;

import compat.CompatActivity;

import dialogs.DialogBuilder;

import fragmentutil.FragmentTransactions;

import hd.ModelProvider;

import java.util.ArrayList;
import java.util.Map;

import model.ContentItem;

import utils.PrefsUtils;

/**
 * The TV screen: the same lists as the main screen under a row of focusable tabs (categories,
 * live events, sports), with search, favourites, refresh, a drawer (playlists, network stream,
 * floating player) and two house banners.
 */
public final class TvActivity extends CompatActivity {
    public static int classState;

    public Binding drawerBinding;
    public TopBinding toolbarBinding;
    /**
     * onCreate gives drawerBinding and contentBinding the same object.
     */
    public Binding contentBinding;
    public CategoryTabsBinding containers;
    public final Controller controller = new Controller();
    public String homeTitle;
    public String currentTitle;
    /** The tab that last had the focus; -1 when none is kept. */
    public int lastFocus = -1;
    /** 0 while the lists show without a search text. */
    public int loadState;

    public ContentFragment liveFragment;
    public ContentFragment categoriesFragment;
    public ContentFragment sportsFragment;
    /**
     * Gets every search edit through afterTextChanged; while null, edits go nowhere.
     */
    public BaseOrientationFragment currentFragment;
    /** The list that search and refresh act on again when the playlists close. */
    public BaseOrientationFragment listFragment;
    public boolean liveTabSelected;
    public boolean sportsSelected;
    public boolean favouritesShown;
    public ResultItem categoryDetailFragment;
    public boolean categoryDetailOpen;
    public boolean categoryDetailShown;
    public String categoryTitle;
    public ResultItem sportDetailFragment;
    public boolean sportDetailOpen;
    public boolean sportDetailShown;
    public String sportTitle;

    public FavouritesFragment favouritesFragment;
    public PlaylistsFragment playlistsFragment;
    public NetworkStreamFragment streamFragment;
    public MediaFragment mediaFragment;
    public Fragment detailFragment;
    public View firstAd;
    public View secondAd;

    /** The drawer and content views (drawerLayout, detailContainer). */
    public static final class Binding {
        /**
         * Held as Object and cast where used, so these views must be a DrawerLayout and a
         * FragmentContainerView.
         */
        public final Object drawerLayout;
        public final Object detailContainer;

        public Binding(View drawerLayout, View detailContainer) {
            this.drawerLayout = drawerLayout;
            this.detailContainer = detailContainer;
        }
    }

    /** The top bar (tv_top_layout): title, search box with its clear icon, and the tabs. */
    public static final class TopBinding {
        public final Object titleText;
        public final Object searchInput;
        public final Object clearSearchIcon;
        public final Object firstTab;
        public final Object secondTab;
        public final Object thirdTab;

        /**
         * Each lookup runs inside the given top view, not the whole window.
         */
        public TopBinding(View top) {
            titleText = top.findViewById(ViewIds.title_text);
            searchInput = top.findViewById(ViewIds.search_view);
            clearSearchIcon = top.findViewById(ViewIds.search_img);
            firstTab = top.findViewById(ViewIds.cats_btn);
            secondTab = top.findViewById(ViewIds.events_btn);
            thirdTab = top.findViewById(ViewIds.sports_btn);
        }
    }

    /** The view that takes the focus for the open list. */
    public static final class Controller {
        public View activeView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tv);
        Binding binding = new Binding(findViewById(ViewIds.drawerLayout), findViewById(ViewIds.item_details_container));
        drawerBinding = binding;
        contentBinding = binding;
        toolbarBinding = new TopBinding(findViewById(ViewIds.top_binding));
        containers = CategoryTabsBinding.bind(findViewById(ViewIds.content));
        homeTitle = getString(StringIds.app_name);
        currentTitle = homeTitle;

        // The number picks the action inside TvClickListener: 0 menu, 1 search, 2 categories, 3
        // sports, 5 favourites, 6 refresh; 4 is used by toggleSearch to open the search box.
        findViewById(ViewIds.menu_btn).setOnClickListener(new TvClickListener(this, 0));
        findViewById(ViewIds.search_btn).setOnClickListener(new TvClickListener(this, 1));
        findViewById(ViewIds.cats_btn).setOnClickListener(new TvClickListener(this, 2));
        findViewById(ViewIds.events_btn).setOnClickListener(v -> showLive());
        findViewById(ViewIds.sports_btn).setOnClickListener(new TvClickListener(this, 3));
        findViewById(ViewIds.fav_btn).setOnClickListener(new TvClickListener(this, 5));
        findViewById(ViewIds.refresh_btn).setOnClickListener(new TvClickListener(this, 6));
        EditText search = (EditText) toolbarBinding.searchInput;
        search.setOnEditorActionListener(new TvEditorActionListener(this));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text goes to the list on every edit, so clearing the box (as
                // resetContent does) sends an empty text too.
                if (currentFragment != null) {
                    currentFragment.onOrientationFailed(s.toString());
                }
            }
        });
        findViewById(ViewIds.playlists).setOnClickListener(v -> openPlaylists());
        findViewById(ViewIds.network_streem).setOnClickListener(v -> openStream());
        findViewById(ViewIds.floating_player).setOnClickListener(v -> showFloatingSetting());

        // fragment_ad holds the two banners (item_banner).
        ViewGroup ads = findViewById(ViewIds.videoAdContainer);
        // Inflated without attaching and then added, so each banner is its own child in order:
        // firstAd, then secondAd.
        firstAd = getLayoutInflater().inflate(LayoutIds.item_banner, ads, false);
        secondAd = getLayoutInflater().inflate(LayoutIds.item_banner, ads, false);
        ads.addView(firstAd);
        ads.addView(secondAd);
        refreshFirstAd();
        refreshSecondAd();
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 2));
        ((View) toolbarBinding.secondTab).callOnClick();
        ((View) toolbarBinding.secondTab).requestFocus();
    }

    /** The live events tab, made on the first visit. */
    public void showLive() {
        // The "events" view model gets its callback and the fragment is added only on the first
        // visit; later visits reuse both.
        if (liveFragment == null) {
            ((ContentViewModel) new ModelProvider(this).get(ContentViewModel.class, "events")).callback = new ContentListener(this, 1);
            liveFragment = ContentFragment.newInstance("events");
            FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(liveFragment, ViewIds.events_fragment_container).commit();
        }
        liveTabSelected = true;
        sportsSelected = false;
        favouritesShown = false;
        categoryDetailShown = false;
        sportDetailShown = false;
        // Every other list container is hidden here, so a new container must be added to this
        // array or it stays visible under the live list.
        for (Object container : new Object[]{containers.categoriesContainer, containers.channelsContainer,
                containers.sportsContainer, containers.spChannelsContainer, containers.favoritesContainer}) {
            ((FragmentContainerView) container).setVisibility(View.GONE);
        }
        ((FragmentContainerView) containers.eventsContainer).setVisibility(View.VISIBLE);
        currentFragment = liveFragment;
        // The live list uses the app name as its title.
        currentTitle = homeTitle;
        ((TextView) toolbarBinding.titleText).setText(homeTitle);
    }

    /** Shows the search box with the keyboard, or hides and clears it when it shows. */
    public void toggleSearch() {
        EditText search = (EditText) toolbarBinding.searchInput;
        if (search.getVisibility() == View.VISIBLE) {
            // Clearing the text before hiding it also resets the list's search through the text
            // watcher.
            search.setText("");
            search.setVisibility(View.GONE);
            ((ImageView) toolbarBinding.clearSearchIcon).setVisibility(View.GONE);
            search.clearFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(search.getWindowToken(), 0);
        } else {
            // TvClickListener action 4 with the search box as its view opens it.
            new TvClickListener(this, 4).onClick(search);
        }
    }

    /** Before another tab shows: favourites close and the search text clears. */
    public void resetContent() {
        favouritesShown = false;
        ((FragmentContainerView) containers.favoritesContainer).setVisibility(View.GONE);
        ((EditText) toolbarBinding.searchInput).setText("");
    }

    public void openPlaylists() {
        // Closing the network stream first keeps a single overlay open.
        if (streamFragment != null) {
            closeStreamFragment();
        }
        // If the playlists are already open only the drawer closes; listFragment is set only on
        // this first open, so closePlaylists restores the list shown before.
        if (playlistsFragment == null) {
            playlistsFragment = new PlaylistsFragment();
            FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(playlistsFragment, ViewIds.playlists_fragment_container).commit();
            ((FragmentContainerView) containers.playlistsContainer).setVisibility(View.VISIBLE);
            ((TextView) toolbarBinding.titleText).setText("Playlists/IPTV");
            // Search and refresh act on the playlists while they are open.
            listFragment = currentFragment;
            currentFragment = playlistsFragment;
        }
        drawerLayout().closeDrawers();
    }

    public void openStream() {
        if (playlistsFragment != null) {
            closePlaylists();
        }
        // As with playlists, a second open while the stream view exists only closes the drawer.
        if (streamFragment == null) {
            streamFragment = new NetworkStreamFragment();
            FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(streamFragment, ViewIds.ns_fragment_container).commit();
            ((FragmentContainerView) containers.nsContainer).setVisibility(View.VISIBLE);
            ((TextView) toolbarBinding.titleText).setText("Network Stream");
        }
        drawerLayout().closeDrawers();
    }

    public void closePlaylists() {
        // Nulling the field lets the next openPlaylists build a fresh fragment, and the saved list
        // gets search and refresh back.
        FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).remove(playlistsFragment).commit();
        playlistsFragment = null;
        ((FragmentContainerView) containers.playlistsContainer).setVisibility(View.GONE);
        currentFragment = listFragment;
    }

    /** A channel plays in place, over the lists, until Back. */
    public void openMedia(String url, String licenseUrl, int drmType, Map<String, String> headers) {
        // Each call replaces whatever media fragment held the container before.
        mediaFragment = MediaFragment.newInstance(url, licenseUrl, drmType, headers);
        FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(mediaFragment, ViewIds.media_fragment_container).commit();
    }

    /** A live event plays its links (fetched by id as the player does) in the detail view. */
    public void openEvent(ContentItem event) {
        // The fragment is built even when the request fails: ok false gives an empty list, and the
        // title then reads "No links available".
        ContentRequest.get(getString(StringIds.api) + "links/" + event.id + ".json", (response, ok) -> {
            ArrayList<MediaEntry> links = ok ? MediaEntry.parseLinks(response) : new ArrayList<>();
            detailFragment = VideoPlayerFragment.newInstance(links);
            FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).replace(detailFragment, ViewIds.item_details_container).commit();
            ((FragmentContainerView) contentBinding.detailContainer).setVisibility(View.VISIBLE);
            // As in the player, an event without links says so where its title would be.
            ((TextView) toolbarBinding.titleText).setText(links.isEmpty() ? "No links available" : event.name);
        });
    }

    public void closeStreamFragment() {
        FragmentTransactions.begin(getSupportFragmentManager(), getSupportFragmentManager()).remove(streamFragment).commit();
        // Nulled so the next openStream builds a new fragment.
        streamFragment = null;
        ((FragmentContainerView) containers.nsContainer).setVisibility(View.GONE);
    }

    /** The floating player setting: the main screen's dialog, saved as "floatings" on close. */
    public void showFloatingSetting() {
        LayoutBinding binding = LayoutBinding.inflate(getLayoutInflater());
        // "floatings" 0 means off; a positive n selects spinner item n-1, so 2 selects the second
        // item.
        int saved = PrefsUtils.getPreferences(this).getInt("floatings", 0);
        if (saved > 0) {
            ((Switch) binding.toggle).setChecked(true);
            ((Spinner) binding.spinner).setAlpha(1.0f);
            ((Spinner) binding.spinner).setSelection(saved - 1);
        } else {
            ((Spinner) binding.spinner).setEnabled(false);
        }
        ((Switch) binding.toggle).setOnCheckedChangeListener(new FloatingCheckListener(binding, 1));
        DialogBuilder dialog = new DialogBuilder(this, StyleIds.ThemeTvDialog);
        dialog.setPositiveButton("Close", null);
        dialog.setView((LinearLayout) binding.root);
        // The choice is saved by FloatingDismissListener when the dialog is dismissed; the
        // listener is set in params before show.
        dialog.params.onDismissListener = new FloatingDismissListener(this, binding, 1);
        dialog.show();
        drawerLayout().closeDrawers();
    }

    public void refreshFirstAd() {
        loadBanner(firstAd);
    }

    public void refreshSecondAd() {
        loadBanner(secondAd);
    }

    /** A banner shows the content API's house banner page. */
    private void loadBanner(View banner) {
        ((WebView) banner.findViewById(ViewIds.banner_web)).loadUrl(getString(StringIds.api) + "banner.html");
    }

    private androidx.drawerlayout.widget.DrawerLayout drawerLayout() {
        return (androidx.drawerlayout.widget.DrawerLayout) drawerBinding.drawerLayout;
    }
}
