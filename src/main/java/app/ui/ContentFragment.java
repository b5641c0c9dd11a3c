/*
 * Loads a keyed list from the content API and caches it in a per-key ContentViewModel. It shows
 * the list in a ContentAdapter with pull-to-refresh. RefreshCallback receives the swipe and the
 * network answer, and is told when a detail opens. A tap goes to open, which either shows a
 * ResultItem detail or hands the item to play. play is static so FavouritesFragment reuses it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ContentAdapter;

import app.net.ContentRequest;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.viewmodel.ContentViewModel;

import bindings.ListBinding;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.PlayerActivity;
import com.live.geesports.activities.TvActivity;
import com.live.geesports.app.ProApplication;

import compat.CompatActivity;

import fragmentutil.FragmentTransactions;

import hd.ModelProvider;

import java.util.ArrayList;

import model.ContentItem;
import model.Stream;

import org.json.JSONArray;

/**
 * A tab's list (events, sports or categories), loaded from the content API's <key>.json. An item
 * with channels opens them as a detail list, in the tab's detail container; others play.
 */
public final class ContentFragment extends BaseOrientationFragment {
    /**
     * Read from the arguments in onViewCreated; it names both the view model and the <key>.json
     * file.
     */
    public String key;
    public ContentViewModel model;
    /** Told when an item opens its detail: the tab's view model callback. */
    public LoadListener store;
    public ListBinding binding;
    public ContentAdapter adapter;
    /**
     * The full loaded list. The adapter only gets copies, so searches can filter without losing
     * items.
     */
    public ArrayList<ContentItem> items = new ArrayList<>();
    /**
     * One object serves as swipe listener, network callback and detail listener, and it holds this
     * fragment.
     */
    public final RefreshCallback refresh = new RefreshCallback(this);

    public static ContentFragment newInstance(String key) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListBinding(inflater.inflate(LayoutIds.fragment_category, container, false));
        return (View) binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        key = getArguments().getString("key");
        // Built from the activity and keyed by key, so each tab keeps its own model.
        model = (ContentViewModel) new ModelProvider(requireActivity()).get(ContentViewModel.class, key);
        store = model.callback;
        adapter = new ContentAdapter(new ArrayList<>(items), this::open);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(1));
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(refresh);
        // A cached list is reused unless forceReload is set. With no cache, or with forceReload,
        // the list is fetched.
        if (model.items != null && !model.forceReload) {
            showItems(model.items);
        } else {
            reload();
        }
    }

    public void reload() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(true);
        // The address is the api string followed by key and .json; for example, key events gives
        // <api>events.json.
        ContentRequest.get(requireContext().getString(StringIds.api) + key + ".json", refresh);
    }

    public void parseList(JSONArray array) {
        // Cached in the model first, so a recreated view shows it without another request.
        model.items = ContentItem.parse(array);
        showItems(model.items);
    }

    private void showItems(ArrayList<ContentItem> list) {
        items = list;
        adapter.items = new ArrayList<>(items);
        adapter.observable.notifyChanged();
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
    }

    /** The toolbar's action: load the list again. */
    @Override
    public void onOrientationReset() {
        reload();
    }

    /** The search text: names holding it, case aside; an empty text shows all. */
    @Override
    public void onOrientationFailed(String query) {
        // Filtering always starts from the full items, so each query replaces the last rather than
        // narrowing it.
        adapter.items = filter(items, query);
        adapter.observable.notifyChanged();
    }

    /**
     * Keeps the list's order and compares the lower-cased name with the lower-cased query; for
     * example, Foot matches Football Live.
     */
    static ArrayList<ContentItem> filter(ArrayList<ContentItem> items, String query) {
        ArrayList<ContentItem> found = new ArrayList<>();
        for (ContentItem item : items) {
            if (item.name.toLowerCase().contains(query.toLowerCase())) {
                found.add(item);
            }
        }
        return found;
    }

    void open(ContentItem item) {
        // play gets the full items list so it can collect the related streams.
        if (item.channels.isEmpty()) {
            play(this, item, items);
            return;
        }
        ResultItem detail = ResultItem.newInstance(item);
        // The TV's live tab opens its details in the detail view, which Back closes to that tab.
        int container = "sports".equals(key) ? ViewIds.sp_channels_fragment_container
                : "events".equals(key) && requireActivity() instanceof TvActivity ? ViewIds.item_details_container : ViewIds.channels_fragment_container;
        // The detail replaces whatever the chosen container holds: sports uses its own container,
        // TV events the detail view, and all else the channels container.
        FragmentTransactions.begin(requireActivity().getSupportFragmentManager(), requireActivity().getSupportFragmentManager()).replace(detail, container).commit();
        // The listener is told after the commit, with the item's name as the title.
        refresh.onResultLoaded(detail, item.name);
    }

    /**
     * Plays an item of list. On the TV screen it plays in place: a stream with an id in the detail
     * view with its links, any other url in the media view. Elsewhere the player opens: with the
     * id, whose links it fetches and whose related streams it samples from list, or with the url.
     */
    static void play(BaseOrientationFragment from, ContentItem item, ArrayList<ContentItem> list) {
        CompatActivity host = from.requireActivity();
        if (host instanceof TvActivity) {
            if (item.id.isEmpty()) {
                ((TvActivity) host).openMedia(item.url, null, 0, null);
            } else {
                ((TvActivity) host).openEvent(item);
            }
            return;
        }
        Intent intent = new Intent(host, PlayerActivity.class);
        intent.putExtra("name", item.name);
        // With no id, only the url travels in the Intent and no related list is stored.
        if (item.id.isEmpty()) {
            intent.putExtra("url", item.url);
        } else {
            intent.putExtra("id", item.id);
            // Only items with an id join, in list order and including the tapped item; for
            // example, ids a, empty, b give streams a and b.
            ArrayList<Stream> streams = new ArrayList<>();
            for (ContentItem stream : list) {
                if (!stream.id.isEmpty()) {
                    streams.add(new Stream(stream.id, stream.name, null));
                }
            }
            // The list and the current id go through the application object rather than the
            // Intent.
            ProApplication.instance.streams = streams;
            ProApplication.instance.currentId = item.id;
        }
        ((MainActivity) host).openPlayer(intent);
    }
}
