/*
 * Bridges load results, swipe-to-refresh and playback results to a ContentFragment, forwarding
 * each one to the owner's parser, reload, store and adapter.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.PlaybackCallback;

import f5.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class RefreshCallback implements LoadListener, OnRefreshListener, PlaybackCallback {

    public final ContentFragment owner;

    public RefreshCallback(ContentFragment f) {
        owner = f;
    }

    @Override
    public void onResponse(String result, boolean apiError) {
        // Only a true apiError leads to parsing; a false value, or text that is not a JSON array,
        // just stops the refresh spinner.
        if (apiError) {
            try {
                owner.parseList(new JSONArray(result));
            } catch (JSONException e) {
                ((SwipeRefreshLayout) owner.binding.refreshLayout).setRefreshing(false);
            }
        } else {
            ((SwipeRefreshLayout) owner.binding.refreshLayout).setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        owner.reload();
    }

    @Override
    public void onResultLoaded(ResultItem r, String id) {
        owner.store.onResultLoaded(r, id);
        // The adapter gets its own copy of owner.items, taken after the store has handled the
        // result, so it reflects that update.
        owner.adapter.items = new ArrayList<>(owner.items);
        // Tell the adapter's observers that the whole list changed
        owner.adapter.observable.notifyChanged();
    }
}
