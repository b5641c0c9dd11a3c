/*
 * Shows one ContentItem's channels in a RecyclerView. newInstance builds the adapter before any
 * view exists, on a copy of the item's channel list, so the search can swap the adapter's items
 * without touching the item. onCreateView then attaches that same adapter. Tapping a channel
 * passes it to ContentFragment.play together with the full channel list, not the filtered one.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;

import app.resources.LayoutIds;

import bindings.ListBinding;

import java.util.ArrayList;

import model.ContentItem;

/** An opened item's detail: the list of its channels, each of which plays. */
public final class ResultItem extends BaseOrientationFragment {
    public ContentItem item;
    public ListBinding binding;
    /** The shown channels, which the search filters. */
    public ContentAdapter results;
    /** The list view, which takes the focus on a TV. */
    public View contentView;

    public static ResultItem newInstance(ContentItem item) {
        ResultItem fragment = new ResultItem();
        fragment.item = item;
        fragment.results = new ContentAdapter(new ArrayList<>(item.channels), channel -> ContentFragment.play(fragment, channel, item.channels));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListBinding(inflater.inflate(LayoutIds.fragment_channel, container, false));
        contentView = (View) binding.recyclerView;
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setAdapter(results);
        list.setLayoutManager(new LinearLayoutManager(1));
        return (View) binding.root;
    }

    @Override
    public void onOrientationFailed(String query) {
        // Filtering always starts again from item.channels, so an empty query (MainActivity sends
        // one when the search closes) brings back the whole list. The adapter is then told that
        // everything changed.
        results.items = ContentFragment.filter(item.channels, query);
        results.observable.notifyChanged();
    }
}
