/*
 * Reads favourites on a TaskRunner thread whenever the view is created or the toolbar action
 * fires. Each Favourite becomes a ContentItem of name and url. A tap hands ContentFragment.play
 * the adapter's current list, so the related streams come from the shown favourites.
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
import app.runner.TaskRunner;

import bindings.ListBinding;

import entities.Favourite;

import java.util.ArrayList;
import java.util.List;

import model.ContentItem;

/**
 * The saved favourites, read from the app's database off the main thread (TaskRunner kind 21,
 * which hands them back through MainThreadTask kind 13); a tap plays one.
 */
public final class FavouritesFragment extends BaseOrientationFragment {
    public ListBinding binding;
    public ContentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListBinding(inflater.inflate(LayoutIds.fragment_favourites, container, false));
        // The lambda reads adapter.items at tap time, so it sees the list from the latest
        // showFavourites.
        adapter = new ContentAdapter(new ArrayList<>(), item -> ContentFragment.play(this, item, adapter.items));
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(1));
        // A tap on an empty part must not reach the list under this one.
        ((View) binding.root).setOnClickListener(new EmptyClickListener());
        return (View) binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onOrientationReset();
    }

    /** The toolbar's action: read the favourites again. */
    @Override
    public void onOrientationReset() {
        new Thread(new TaskRunner(21, this)).start();
    }

    /**
     * Every row must be a Favourite, or the cast throws. An empty list empties the view.
     */
    public void showFavourites(List<?> favourites) {
        ArrayList<ContentItem> items = new ArrayList<>();
        for (Object row : favourites) {
            Favourite favourite = (Favourite) row;
            items.add(new ContentItem(favourite.name, favourite.url));
        }
        // Replaces the list wholesale and redraws every row.
        adapter.items = items;
        adapter.observable.notifyChanged();
    }
}
