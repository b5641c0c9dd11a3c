/*
 * Serves as MainActivity's shared handler for title changes, navigation drawer items, activity
 * results, loaded detail results and a fragment result. Drawer items each open a panel, web page,
 * dialog or external link, and the drawer is then always closed. onResultLoaded moves the screen
 * from a list to a detail view and records the open detail in activity fields such as
 * activeFragment, which MenuItemClickHandler uses. onFragmentResult drops fullscreen and opens the
 * join link. All state lives in the activity, so this class only reads and writes its fields.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.FragmentResultListener;

import e.ActivityResult;
import e.ActivityResultCallback;

import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.LoadListener;
import app.ui.NetworkStreamFragment;
import app.ui.PlaylistsFragment;
import app.ui.ResultItem;

import bindings.LayoutBinding;

import callbacks.TitleListener;

import com.live.geesports.activities.MainActivity;

import dialogs.DialogBuilder;

import fragmentutil.FragmentTransactions;

import helpers.ExitClickListener;
import helpers.LinkOpener;

import launch.PendingLaunch;

import navigation.ItemSelectListener;
import navigation.NavigationListener;

import utils.PrefsUtils;

/**
 * Handles several MainActivity callbacks. Only onResultLoaded reads mode.
 */
public final class MainActivityHandler implements LoadListener, ItemSelectListener, FragmentResultListener, NavigationListener, TitleListener, ActivityResultCallback {
    public final int mode;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    /**
     * Copies every title report straight into the toolbar, without storing it in currentTitle.
     */
    @Override
    public void onTitleChanged(String title) {
        ((Toolbar) this.activity.mainBinding.toolbar).setTitle(title);
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        int state = MainActivity.classState;
        // Items are matched by id in an if chain; an id with no branch only closes the drawer.
        int itemId = menuItem.getItemId();
        int playlists = ViewIds.playlists;
        MainActivity activityRef = this.activity;
        // Playlists and network stream are never open together: opening one first closes the
        // other, and choosing an already open panel does nothing.
        if (itemId == playlists) {
            if (activityRef.networkStreamFragment != null) {
                activityRef.closeNetworkStream();
            }
            if (activityRef.playlistsFragment == null) {
                // The fragment is created and committed into its container and the container is
                // shown. The previous toolbar title is kept in currentTitle before the title is
                // replaced, and then the toolbar is refreshed.
                activityRef.playlistsFragment = new PlaylistsFragment();
                FragmentManagerImpl fragmentManager = activityRef.getSupportFragmentManager();
                BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                int containerId = ViewIds.playlists_fragment_container;
                transaction.replace(activityRef.playlistsFragment, containerId);
                transaction.commit();
                ((FragmentContainerView) activityRef.containers.playlistsContainer).setVisibility(View.VISIBLE);
                activityRef.currentTitle = ((Toolbar) activityRef.mainBinding.toolbar).getTitle().toString();
                ((Toolbar) activityRef.mainBinding.toolbar).setTitle("Playlists/IPTV");
                activityRef.refreshToolbar();
            }
        } else if (itemId == ViewIds.foot_score) {
            // The score entries pass a fixed title and a URL from appConfig to openWebPage.
            activityRef.openWebPage("Football Score", activityRef.appConfig.footballScoreUrl);
        } else if (itemId == ViewIds.cric_score) {
            activityRef.openWebPage("Cricket Score", activityRef.appConfig.cricketScoreUrl);
        } else if (itemId == ViewIds.floating_player) {
            LayoutBinding binding = LayoutBinding.inflate(activityRef.getLayoutInflater());
            Switch toggle = (Switch) binding.toggle;
            Spinner spinner = (Spinner) binding.spinner;
            // The saved value is 0 for off, otherwise the position + 1. Example: 3 turns the
            // switch on and selects position 2. With 0, the switch keeps its default state and the
            // spinner is disabled.
            int savedChoice = activityRef.getSharedPreferences("DataPreferences", 0).getInt("floatings", 0);
            if (savedChoice > 0) {
                toggle.setChecked(true);
                spinner.setAlpha(1.0f);
                spinner.setSelection(savedChoice - 1);
                spinner.setEnabled(true);
                spinner.setClickable(true);
            } else {
                spinner.setEnabled(false);
                spinner.setClickable(false);
            }
            // The check listener is attached after the restore, so setChecked(true) above does not
            // fire it. The dismiss listener saves the choice when the dialog closes.
            toggle.setOnCheckedChangeListener(new FloatingCheckListener(binding, 0));
            DialogBuilder dialogBuilder = new DialogBuilder(activityRef, StyleIds.MyMaterialDialogTheme);
            dialogBuilder.setPositiveButton("Close", null);
            dialogBuilder.setView((LinearLayout) binding.root);
            FloatingDismissListener onDismissListener = new FloatingDismissListener(activityRef, binding, 0);
            dialogBuilder.params.onDismissListener = onDismissListener;
            dialogBuilder.show();
        } else if (itemId == ViewIds.join_us) {
            try {
                // Opens the join link with a view intent. If no app can handle it, the exception
                // message appears as a short toast instead of crashing.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(activityRef.appConfig.joinUrl));
                activityRef.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(activityRef, exception.getMessage(), 0).show();
            }
        } else if (itemId == ViewIds.network_streem) {
            if (activityRef.playlistsFragment != null) {
                activityRef.closePlaylists();
            }
            // Mirrors the playlists branch for the network stream panel, with its own container
            // and title.
            if (activityRef.networkStreamFragment == null) {
                activityRef.networkStreamFragment = new NetworkStreamFragment();
                FragmentManagerImpl fragmentManager = activityRef.getSupportFragmentManager();
                BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                int containerId = ViewIds.ns_fragment_container;
                transaction.replace(activityRef.networkStreamFragment, containerId);
                transaction.commit();
                ((FragmentContainerView) activityRef.containers.nsContainer).setVisibility(View.VISIBLE);
                activityRef.currentTitle = ((Toolbar) activityRef.mainBinding.toolbar).getTitle().toString();
                ((Toolbar) activityRef.mainBinding.toolbar).setTitle("Network Stream");
                activityRef.refreshToolbar();
            }
        } else if (itemId == ViewIds.notice) {
            // The notice text is read from appConfig at the time of the click.
            DialogBuilder noticeDialog = new DialogBuilder(activityRef, StyleIds.MyMaterialDialogTheme).setTitle("Important Notice");
            noticeDialog.params.message = activityRef.appConfig.notice;
            noticeDialog.setPositiveButton("OK", null);
            noticeDialog.show();
        } else if (itemId == ViewIds.copyright) {
            // The disclaimer names the app twice, using appName, around fixed text.
            StringBuilder builder = new StringBuilder();
            builder.append(activityRef.appName);
            builder.append(" Does not stream any of the channels included in this Application, all the streaming links are available on third party websites freely on internet. ");
            builder.append(activityRef.appName);
            builder.append(" just gaving way to stream and all content is the copyright of their owner.");
            String copyrightText = builder.toString();
            DialogBuilder copyrightDialog = new DialogBuilder(activityRef, StyleIds.MyMaterialDialogTheme).setTitle("Copyright Alert");
            copyrightDialog.params.message = copyrightText;
            copyrightDialog.setPositiveButton("OK", null);
            copyrightDialog.show();
        } else if (itemId == ViewIds.update) {
            // As with the join link, a link that no app can open shows its message.
            try {
                activityRef.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activityRef.appConfig.updateUrl)));
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(activityRef, exception.getMessage(), 0).show();
            }
        } else if (itemId == ViewIds.quality_setting) {
            com.bumptech.glide.AppHelpers.showVideoQualityDialog(activityRef);
        } else if (itemId == ViewIds.exit) {
            // Exit asks for confirmation; the positive button runs ExitClickListener with mode 3.
            DialogBuilder exitDialog = new DialogBuilder(activityRef, StyleIds.MyMaterialDialogTheme).setTitle("Exit");
            exitDialog.params.message = "Want to exit?";
            exitDialog.setPositiveButton("Exit", new ExitClickListener(3, activityRef));
            exitDialog.addCancelButton();
            exitDialog.show();
        }
        ((DrawerLayout) activityRef.mainBinding.drawerLayout).closeDrawers();
    }

    @Override
    public void onActivityResult(Object value) {
        // The result itself is not read. The callback only updates the pending launch's intent,
        // setting isPlayerActivity to true when the app cannot draw overlays and to false when it
        // can. Nothing is started here, and nothing happens when no launch is pending.
        ActivityResult result = (ActivityResult) value;
        PendingLaunch pendingLaunch = this.activity.pendingLaunch;
        if (pendingLaunch != null) {
            ((Intent) pendingLaunch.intent).putExtra("isPlayerActivity", !Settings.canDrawOverlays((MainActivity) pendingLaunch.host));
        }
    }

    /**
     * Mode 0 fills the secondary slot (sports) and any other mode the primary slot (categories, and
     * events on the home tab). Both hide the list container, show the detail container and set the
     * same title.
     */
    @Override
    public void onResultLoaded(ResultItem resultItem, String title) {
        int mode = this.mode;
        MainActivity activityRef = this.activity;
        switch (mode) {
            case 0:
                // The sports slot and activeFragment both point at the new result, so
                // MenuItemClickHandler's orientation reset reaches it. sportsTitle and
                // currentTitle both keep the title.
                activityRef.sportsDetailFragment = resultItem;
                activityRef.activeFragment = resultItem;
                activityRef.sportsDetailOpen = true;
                activityRef.sportsDetailShown = true;
                activityRef.sportsTitle = title;
                activityRef.currentTitle = title;
                activityRef.searchItem.collapseActionView();
                ((Toolbar) activityRef.mainBinding.toolbar).setTitle(title);
                ((FragmentContainerView) activityRef.containers.sportsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) activityRef.containers.spChannelsContainer).setVisibility(View.VISIBLE);
                activityRef.refreshToolbar();
                return;
            default:
                // Same steps for the primary slot, which hides both the categories list and the
                // events list.
                activityRef.categoryDetailFragment = resultItem;
                activityRef.activeFragment = resultItem;
                // An event's detail on the home tab is not brought back on the categories tab.
                activityRef.categoryDetailOpen = !activityRef.guideSelected;
                // categoryDetailShown is set even when categoryDetailOpen is false, so the two
                // flags differ after a home-tab event.
                activityRef.categoryDetailShown = true;
                activityRef.categoryTitle = title;
                activityRef.currentTitle = title;
                activityRef.searchItem.collapseActionView();
                ((Toolbar) activityRef.mainBinding.toolbar).setTitle(title);
                ((FragmentContainerView) activityRef.containers.categoriesContainer).setVisibility(View.GONE);
                ((FragmentContainerView) activityRef.containers.eventsContainer).setVisibility(View.GONE);
                ((FragmentContainerView) activityRef.containers.channelsContainer).setVisibility(View.VISIBLE);
                activityRef.refreshToolbar();
                return;
        }
    }

    @Override
    public void onFragmentResult(Bundle bundle) {
        // The bundle is ignored. Any result drops fullscreen if it is on, clears pendingRequest,
        // then opens the join link through LinkOpener.
        final MainActivity activityRef = this.activity;
        if (activityRef.isFullscreen) {
            PrefsUtils.clearFullscreen(activityRef);
        }
        activityRef.pendingRequest = null;
        LinkOpener.open(activityRef, activityRef.appConfig.joinUrl);
    }
}
