/*
 * Handles taps on the TV screen by a fixed action index: drawer, search toggle, the categories,
 * sports and favourites tabs, and showing the search field. Any other index calls
 * onOrientationReset on the current fragment. The categories and sports branches build their
 * ContentFragment and view model only on first use. They then set the tab flags, hide the other
 * tabs' containers, and show either the list or a detail that was left open. The Open and Shown
 * flags for each detail live on the activity and carry tab state from one tap to the next.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManagerImpl;

import fragmentutil.FragmentTransactions;

import app.resources.ViewIds;

import app.ui.ContentFragment;
import app.ui.FavouritesFragment;

import app.viewmodel.ContentViewModel;

import com.live.geesports.activities.TvActivity;

import hd.ModelProvider;

/**
 * Click handler for TvActivity views; the action index selects the view.
 */
public final class TvClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a view, and any other value falls to the default branch.
     */
    private final int action;
    private final TvActivity activity;

    public TvClickListener(TvActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final TvActivity a = activity;
        switch (action) {
            case 0: {
                ((DrawerLayout) a.drawerBinding.drawerLayout).openDrawer();
                break;
            }
            case 1: {
                a.toggleSearch();
                break;
            }
            case 2: { // categories tab
                // The model keyed "categories" gets a ContentListener with index 4 before the
                // fragment is created and committed into the categories container. Later taps
                // reuse both the model and the fragment.
                if (a.categoriesFragment == null) {
                    ContentViewModel catViewModel = (ContentViewModel) new ModelProvider(a).get(ContentViewModel.class, "categories");
                    catViewModel.callback = new ContentListener(a, 4);
                    a.categoriesFragment = ContentFragment.newInstance("categories");
                    FragmentManagerImpl fm = a.getSupportFragmentManager();
                    BackStackRecord ft = FragmentTransactions.begin(fm, fm);
                    ft.replace(a.categoriesFragment, ViewIds.categories_fragment_container);
                    ft.commit();
                }
                // The flags for favourites, the live tab and sports are cleared, and the sport
                // detail is marked not shown.
                a.favouritesShown = false;
                a.liveTabSelected = false;
                // sportDetailOpen is kept, so going back to the sports tab reopens that detail.
                a.sportDetailShown = false;
                a.sportsSelected = false;
                ((FragmentContainerView) a.containers.eventsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) a.containers.sportsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) a.containers.spChannelsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) a.containers.favoritesContainer).setVisibility(View.GONE);
                a.currentTitle = "Categories";
                ((TextView) a.toolbarBinding.titleText).setText("Categories");
                // A category detail that is open but not shown comes back with its own title and
                // view. Example: open a category, then switch to sports, which sets
                // categoryDetailShown false but leaves categoryDetailOpen true. Tapping categories
                // again restores the detail. Tapping the tab while the detail is already shown
                // takes the else branch, which closes the detail and returns to the list.
                if (a.categoryDetailOpen && !a.categoryDetailShown) {
                    a.categoryDetailShown = true;
                    a.currentFragment = a.categoryDetailFragment;
                    a.controller.activeView = a.categoryDetailFragment.contentView;
                    ((TextView) a.toolbarBinding.titleText).setText(a.categoryTitle);
                    ((FragmentContainerView) a.containers.categoriesContainer).setVisibility(View.GONE);
                    ((FragmentContainerView) a.containers.channelsContainer).setVisibility(View.VISIBLE);
                } else {
                    a.categoryDetailShown = false;
                    a.categoryDetailOpen = false;
                    a.currentFragment = a.categoriesFragment;
                    ((FragmentContainerView) a.containers.categoriesContainer).setVisibility(View.VISIBLE);
                    ((FragmentContainerView) a.containers.channelsContainer).setVisibility(View.GONE);
                }
                // When loadState is 0, the fragment's onOrientationFailed is also called with an
                // empty string.
                if (a.loadState == 0) a.categoriesFragment.onOrientationFailed("");
                break;
            }
            case 3: { // sports tab
                // This uses the same first-use setup as categories, but the model is keyed
                // "sports", has forceReload set and gets a ContentListener with index 2.
                if (a.sportsFragment == null) {
                    ContentViewModel sportsViewModel = (ContentViewModel) new ModelProvider(a).get(ContentViewModel.class, "sports");
                    sportsViewModel.forceReload = true;
                    sportsViewModel.callback = new ContentListener(a, 2);
                    a.sportsFragment = ContentFragment.newInstance("sports");
                    FragmentManagerImpl fm = a.getSupportFragmentManager();
                    BackStackRecord ft = FragmentTransactions.begin(fm, fm);
                    ft.replace(a.sportsFragment, ViewIds.sports_fragment_container);
                    ft.commit();
                }
                a.favouritesShown = false;
                a.liveTabSelected = false;
                a.categoryDetailShown = false;
                // Unlike the categories branch, sportsSelected becomes true here. The category
                // detail is only marked not shown, so a later categories tap can restore it.
                a.sportsSelected = true;
                ((FragmentContainerView) a.containers.eventsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) a.containers.categoriesContainer).setVisibility(View.GONE);
                ((FragmentContainerView) a.containers.channelsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) a.containers.favoritesContainer).setVisibility(View.GONE);
                a.currentTitle = "Sports";
                ((TextView) a.toolbarBinding.titleText).setText("Sports");
                // This follows the same rule as the categories tab: an open but hidden sport
                // detail is restored, and otherwise both sport flags are cleared and the list is
                // shown.
                if (a.sportDetailOpen && !a.sportDetailShown) {
                    a.sportDetailShown = true;
                    a.currentFragment = a.sportDetailFragment;
                    a.controller.activeView = a.sportDetailFragment.contentView;
                    ((TextView) a.toolbarBinding.titleText).setText(a.sportTitle);
                    ((FragmentContainerView) a.containers.sportsContainer).setVisibility(View.GONE);
                    ((FragmentContainerView) a.containers.spChannelsContainer).setVisibility(View.VISIBLE);
                } else {
                    a.sportDetailShown = false;
                    a.sportDetailOpen = false;
                    a.currentFragment = a.sportsFragment;
                    ((FragmentContainerView) a.containers.sportsContainer).setVisibility(View.VISIBLE);
                    ((FragmentContainerView) a.containers.spChannelsContainer).setVisibility(View.GONE);
                }
                if (a.loadState == 0) a.sportsFragment.onOrientationFailed("");
                break;
            }
            case 4: { // show the search field
                ((ImageView) a.toolbarBinding.clearSearchIcon).setVisibility(View.VISIBLE);
                ((EditText) a.toolbarBinding.searchInput).setVisibility(View.VISIBLE);
                ((EditText) a.toolbarBinding.searchInput).setFocusable(true);
                ((EditText) a.toolbarBinding.searchInput).requestFocus();
                // The field is made visible and given focus first, so the keyboard request targets
                // a focused view.
                InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput((EditText) a.toolbarBinding.searchInput, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 5: { // favourites tab
                // A new FavouritesFragment replaces the previous one on every tap. This branch
                // changes no other tab's containers or flags, and each ad is refreshed only when
                // it exists.
                a.favouritesFragment = new FavouritesFragment();
                FragmentManagerImpl fm = a.getSupportFragmentManager();
                BackStackRecord ft = FragmentTransactions.begin(fm, fm);
                ft.replace(a.favouritesFragment, ViewIds.fav_fragment_container);
                ft.commit();
                a.favouritesShown = true;
                ((FragmentContainerView) a.containers.favoritesContainer).setVisibility(View.VISIBLE);
                if (a.firstAd != null) a.refreshFirstAd();
                if (a.secondAd != null) a.refreshSecondAd();
                ((TextView) a.toolbarBinding.titleText).setText("Favourites");
                break;
            }
            default: { // sort the current fragment
                // The tap does nothing when no fragment is current.
                if (a.currentFragment != null) a.currentFragment.onOrientationReset();
                break;
            }
        }
    }
}
