package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import app.ui.LoadListener;
import app.ui.ResultItem;

import com.live.geesports.activities.TvActivity;

/**
 * The TV tabs' view model callback: an opened item's detail shows in place of the list, mode 4
 * on the categories and live tabs and any other mode on the sports tab.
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
        a.currentFragment = item;
        a.controller.activeView = item.contentView;
        ((TextView) a.toolbarBinding.titleText).setText(title);
        if (mode == 4) {
            a.categoryDetailFragment = item;
            a.categoryDetailOpen = true;
            a.categoryDetailShown = true;
            a.categoryTitle = title;
            ((FragmentContainerView) a.containers.categoriesContainer).setVisibility(View.GONE);
            ((FragmentContainerView) a.containers.eventsContainer).setVisibility(View.GONE);
            ((FragmentContainerView) a.containers.channelsContainer).setVisibility(View.VISIBLE);
        } else {
            a.sportDetailFragment = item;
            a.sportDetailOpen = true;
            a.sportDetailShown = true;
            a.sportTitle = title;
            ((FragmentContainerView) a.containers.sportsContainer).setVisibility(View.GONE);
            ((FragmentContainerView) a.containers.spChannelsContainer).setVisibility(View.VISIBLE);
        }
        if (item.contentView != null) {
            item.contentView.requestFocus();
        }
    }
}
