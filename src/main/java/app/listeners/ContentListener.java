/*
 * Routes an item loaded on one of the TV screen's tabs into the activity's state. Every call sets
 * the controller's active view and the toolbar title, then the mode decides which fields and
 * containers change. The category and sport branches record the item as current, mark their detail
 * as open and shown, keep the title, and swap the tab's list container for its channel container.
 * Finally, focus moves to the item's content view if it has one.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import app.ui.LoadListener;
import app.ui.ResultItem;

import com.live.geesports.activities.TvActivity;

/**
 * The TV tabs' view model callback: an opened item's detail shows in place of the list, mode 4
 * on the categories tab and any other mode on the sports tab; mode 1 on the live tab shows it in
 * the detail view, which Back closes.
 */
public final class ContentListener implements LoadListener {
    public final TvActivity activity;
    public final int mode;

    public ContentListener(TvActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResultLoaded(ResultItem item, String title) {
        TvActivity a = activity;
        a.controller.activeView = item.contentView;
        ((TextView) a.toolbarBinding.titleText).setText(title);
        // The live branch leaves currentFragment and the open and shown flags unchanged.
        if (mode == 1) {
            // Search stays on the live list, which the detail view's Back returns to.
            a.detailFragment = item;
            ((FragmentContainerView) a.contentBinding.detailContainer).setVisibility(View.VISIBLE);
        } else if (mode == 4) {
            a.currentFragment = item;
            a.categoryDetailFragment = item;
            a.categoryDetailOpen = true;
            a.categoryDetailShown = true;
            a.categoryTitle = title;
            ((FragmentContainerView) a.containers.categoriesContainer).setVisibility(View.GONE);
            ((FragmentContainerView) a.containers.channelsContainer).setVisibility(View.VISIBLE);
        } else {
            a.currentFragment = item;
            a.sportDetailFragment = item;
            a.sportDetailOpen = true;
            a.sportDetailShown = true;
            a.sportTitle = title;
            ((FragmentContainerView) a.containers.sportsContainer).setVisibility(View.GONE);
            ((FragmentContainerView) a.containers.spChannelsContainer).setVisibility(View.VISIBLE);
        }
        if (item.contentView != null) {
            // Focus goes to the new content so key input reaches it; this step is skipped when the
            // item has no view.
            item.contentView.requestFocus();
        }
    }
}
