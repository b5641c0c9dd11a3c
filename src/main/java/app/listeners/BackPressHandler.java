/*
 * Routes the system back press to the right screen's logic, picked by the mode given at
 * construction. The main and player screens delegate to their own handleBackPress. The TV screen
 * walks a fixed ladder of open panels and closes only the topmost. Any other mode steps back
 * through web history. Each call undoes at most one layer, so repeated presses peel the TV screen
 * down until the activity finishes. The host is cast to the activity type its mode implies, so
 * mode and host must match or a ClassCastException follows.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManagerImpl;

import app.ui.MediaFragment;
import app.ui.PlaylistsFragment;

import backpress.BackPressCallback;

import com.google.android.material.button.MaterialButton;
import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.PlayerActivity;
import com.live.geesports.activities.TvActivity;
import com.live.geesports.activities.WebActivity;

import compat.CompatActivity;

import fragmentutil.FragmentTransactions;

public final class BackPressHandler extends BackPressCallback {
    public final int mode;
    public final CompatActivity host;

    /**
     * Passing true to the superclass enables the callback from the start. Mode 0 needs a
     * MainActivity, 1 a PlayerActivity, 2 a TvActivity, and any other value a WebActivity.
     */
    public BackPressHandler(CompatActivity host, int i) {
        super(true);
        this.mode = i;
        this.host = host;
    }

    @Override
    public final void handleBackPressed() {
        switch (this.mode) {
            case 0:
                ((MainActivity) this.host).handleBackPress();
                return;
            case 1:
                ((PlayerActivity) this.host).handleBackPress();
                return;
            case 2:
                TvActivity tvActivityRef = (TvActivity) this.host;
                // A lastFocus of -1 is left untouched; any other value is reset to 0.
                if (tvActivityRef.lastFocus != -1) {
                    tvActivityRef.lastFocus = 0;
                }
                // The steps run in priority order and only the first match acts: open drawer,
                // visible search field, media fragment, stream fragment, playlists, detail
                // fragment, category detail, sport detail, then tab switching.
                View drawerView = ((DrawerLayout) tvActivityRef.drawerBinding.drawerLayout).findDrawerWithGravity(8388611);
                // A missing drawer counts as closed, so the search field check is reached.
                if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
                    ((DrawerLayout) tvActivityRef.drawerBinding.drawerLayout).closeDrawers();
                } else if (((EditText) tvActivityRef.toolbarBinding.searchInput).getVisibility() == View.VISIBLE) {
                    ((EditText) tvActivityRef.toolbarBinding.searchInput).setText("");
                    ((ImageView) tvActivityRef.toolbarBinding.clearSearchIcon).setVisibility(View.GONE);
                    ((EditText) tvActivityRef.toolbarBinding.searchInput).setVisibility(View.GONE);
                    ((EditText) tvActivityRef.toolbarBinding.searchInput).clearFocus();
                    ((InputMethodManager) tvActivityRef.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) tvActivityRef.toolbarBinding.searchInput).getWindowToken(), 0);
                } else if (tvActivityRef.mediaFragment != null) {
                    app.ui.MediaFragment mediaFragment = tvActivityRef.mediaFragment;
                    // While the media fragment reports a nestedLevel above zero, the press is
                    // consumed with no change here. At zero or below, the fragment is removed and
                    // its field cleared, so the next press falls through to the later steps.
                    if (mediaFragment.nestedLevel <= 0) {
                        FragmentManagerImpl fragmentManager = tvActivityRef.getSupportFragmentManager();
                        BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                        transaction.remove(tvActivityRef.mediaFragment);
                        transaction.commit();
                        tvActivityRef.mediaFragment = null;
                    }
                } else if (tvActivityRef.streamFragment != null) {
                    tvActivityRef.closeStreamFragment();
                    ((TextView) tvActivityRef.toolbarBinding.titleText).setText(tvActivityRef.homeTitle);
                } else {
                    PlaylistsFragment playlistsFragment = tvActivityRef.playlistsFragment;
                    if (playlistsFragment != null) {
                        // The playlists fragment gets the first say. Only when handleBack returns
                        // false is the whole panel closed and the home title restored.
                        if (!playlistsFragment.handleBack()) {
                            tvActivityRef.closePlaylists();
                            ((TextView) tvActivityRef.toolbarBinding.titleText).setText(tvActivityRef.homeTitle);
                        }
                    } else if (tvActivityRef.detailFragment != null) {
                        FragmentManagerImpl fragmentManager = tvActivityRef.getSupportFragmentManager();
                        BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                        transaction.remove(tvActivityRef.detailFragment);
                        transaction.commit();
                        // Clearing the field and hiding the container together is what lets the
                        // next press skip this step.
                        tvActivityRef.detailFragment = null;
                        ((FragmentContainerView) tvActivityRef.contentBinding.detailContainer).setVisibility(View.GONE);
                        ((TextView) tvActivityRef.toolbarBinding.titleText).setText(tvActivityRef.homeTitle);
                    } else if (tvActivityRef.categoryDetailOpen) {
                        // getClass() throws NullPointerException if the fragment is null, so this
                        // branch requires categoryDetailFragment to be set whenever
                        // categoryDetailOpen is true. Both flags and the field are cleared before
                        // resetContent and the first tab click.
                        tvActivityRef.categoryDetailFragment.getClass();
                        tvActivityRef.categoryDetailOpen = false;
                        tvActivityRef.categoryDetailShown = false;
                        tvActivityRef.categoryDetailFragment = null;
                        tvActivityRef.resetContent();
                        ((MaterialButton) tvActivityRef.toolbarBinding.firstTab).callOnClick();
                        ((MaterialButton) tvActivityRef.toolbarBinding.firstTab).requestFocus();
                    } else if (tvActivityRef.sportDetailOpen) {
                        // Same pattern for the sport detail, which returns to the third tab
                        // instead.
                        tvActivityRef.sportDetailFragment.getClass();
                        tvActivityRef.sportDetailOpen = false;
                        tvActivityRef.sportDetailShown = false;
                        tvActivityRef.sportDetailFragment = null;
                        tvActivityRef.resetContent();
                        ((MaterialButton) tvActivityRef.toolbarBinding.thirdTab).callOnClick();
                        ((MaterialButton) tvActivityRef.toolbarBinding.thirdTab).requestFocus();
                    } else if (tvActivityRef.sportsSelected) {
                        // With sportsSelected, back goes to the first tab unless liveTabSelected
                        // holds, in which case it goes to the second. Without sportsSelected, back
                        // goes to the second tab unless liveTabSelected already holds, and only
                        // then finishes. Example: sports off and live on reaches finish().
                        if (!tvActivityRef.liveTabSelected) {
                            tvActivityRef.resetContent();
                            ((MaterialButton) tvActivityRef.toolbarBinding.firstTab).callOnClick();
                            ((MaterialButton) tvActivityRef.toolbarBinding.firstTab).requestFocus();
                        } else {
                            tvActivityRef.resetContent();
                            ((MaterialButton) tvActivityRef.toolbarBinding.secondTab).callOnClick();
                            ((MaterialButton) tvActivityRef.toolbarBinding.secondTab).requestFocus();
                        }
                    } else if (!tvActivityRef.liveTabSelected) {
                        tvActivityRef.resetContent();
                        ((MaterialButton) tvActivityRef.toolbarBinding.secondTab).callOnClick();
                        ((MaterialButton) tvActivityRef.toolbarBinding.secondTab).requestFocus();
                    } else {
                        tvActivityRef.finish();
                    }
                }
                return;
            default:
                // Goes back one WebView history entry while any exists, and finishes the activity
                // once none is left.
                WebActivity webActivityRef = (WebActivity) this.host;
                if (((WebView) webActivityRef.binding.webView).canGoBack()) {
                    ((WebView) webActivityRef.binding.webView).goBack();
                    return;
                } else {
                    webActivityRef.finish();
                    return;
                }
        }
    }
}
