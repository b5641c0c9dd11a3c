/*
 * Shows the stored playlists in a RecyclerView, together with a swipe-refresh layout, an add
 * button and a container for a search-results fragment. Playlists come from the "list" string set
 * in preferences and are parsed into PlaylistItem objects kept in playlists. The adapter is given
 * new lists built from that field, either in full or filtered by name for a search query. Imported
 * files are written to the app's external files directory and registered through PrefsUtils and
 * the importer delegate. binding is set in onCreateView and every other method reads views through
 * it, so the view must exist before they run.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.ActivityResultContract;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import adapters.PlaylistAdapter;
import app.cache.internal.CacheTask;
import databinding.LoadingBinding;
import app.delegate.TaggedDelegate;
import listener.TaggedClickListener;
import model.PlaylistItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import utils.PrefsUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.live.geesports.app.ProApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PlaylistFragment extends BaseOrientationFragment {
    public ProApplication app;
    public PlaylistAdapter adapter;
    /**
     * The unfiltered list, rebuilt by each loadPlaylists call; search filtering builds new lists
     * from it and never changes it.
     */
    public ArrayList<PlaylistItem> playlists;
    /**
     * Registered as a field initializer so registration happens during construction; the picker's
     * result is delivered to PlaylistFilePicker.onActivityResult.
     */
    public final e.ActivityResultLauncher filePicker = registerForActivityResult(new ActivityResultContract(3), new PlaylistFilePicker(this));
    public final TaggedDelegate importer = new TaggedDelegate(6, this);
    public ResultItem contentFragment;
    /**
     * Going by the casts below, first is the add button, second the fragment container, third the
     * refresh layout, fourth the recycler view and root the coordinator layout.
     */
    public LoadingBinding binding;

    @Override
    public final void onOrientationReset() {
        // Reloads only when the refresh indicator is not already active.
        if (!((SwipeRefreshLayout) binding.third).refreshing) {
            loadPlaylists();
        }
    }

    @Override
    public final void onOrientationFailed(String query) {
        if (query != null) {
            // While the search container is visible, the query goes to the content fragment
            // instead of filtering this list.
            if (((FragmentContainerView) binding.second).getVisibility() == View.VISIBLE) {
                contentFragment.onOrientationFailed(query);
                return;
            }
            if (playlists != null) {
                // An empty query restores a full copy of playlists into the adapter and notifies
                // its observers.
                if (TextUtils.isEmpty(query)) {
                    PlaylistAdapter playlistAdapter = adapter;
                    ArrayList<PlaylistItem> playlistItems = this.playlists;
                    playlistAdapter.getClass();
                    playlistAdapter.items = new ArrayList(playlistItems);
                    playlistAdapter.observable.notifyChanged();
                    return;
                }
                ArrayList<PlaylistItem> arrayList = new ArrayList<>();
                for (PlaylistItem playlistItem : playlists) {
                    // Case-insensitive substring match using the default locale; for example,
                    // "News" matches "World news HD". Items with a null name never match.
                    if (playlistItem.name != null && playlistItem.name.toLowerCase().contains(query.toLowerCase())) {
                        arrayList.add(playlistItem);
                    }
                }
                PlaylistAdapter playlistAdapter2 = adapter;
                playlistAdapter2.getClass();
                playlistAdapter2.items = new ArrayList(arrayList);
                playlistAdapter2.observable.notifyChanged();
            }
        }
    }

    /**
     * Hides the search container and shows the add button and list again, recording the
     * "Playlists/IPTV" screen. Returns true only when the container was visible.
     */
    public final boolean closeSearchIfOpen() {
        if (((FragmentContainerView) binding.second).getVisibility() == View.VISIBLE) {
            app.screenTracker.track("Playlists/IPTV");
            ((FloatingActionButton) binding.first).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) binding.third).setVisibility(View.VISIBLE);
            ((FragmentContainerView) binding.second).setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_playlist, null, false);
        // id always holds the most recently looked-up view, so the exception below names the first
        // view that was missing.
        int id = ViewIds.add_playlist;
        FloatingActionButton addPlaylist = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
        if (addPlaylist != null) {
            id = ViewIds.fragment_container;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
            if (fragmentContainer != null) {
                id = ViewIds.playlist_refresh_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                if (refreshLayout != null) {
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (recyclerView != null) {
                        binding = new LoadingBinding((CoordinatorLayout) root, addPlaylist, fragmentContainer, refreshLayout, recyclerView, 3);
                        return root;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        // A layout lacking any of the four views fails here with the resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SwipeRefreshLayout) binding.third).setRefreshing(true);
        // app is set here because closeSearchIfOpen uses its screenTracker.
        app = (ProApplication) requireActivity().getApplication();
        loadPlaylists();
        ((CoordinatorLayout) binding.root).setOnClickListener(new EmptyClickListener());
        ((FloatingActionButton) binding.first).setOnClickListener(new TaggedClickListener(20, this));
        ((SwipeRefreshLayout) binding.third).setOnRefreshListener(new PlaylistFilePicker(this));
    }

    /**
     * Does nothing if the fragment is detached; an IOException from writing reaches the caller.
     */
    public final void savePlaylistFile(String fileName, String content) throws IOException {
        if (getActivity() == null) return;
        File directory = getActivity().getExternalFilesDir(null);
        // getName strips any directory part, so the file is always created directly in the
        // external files directory.
        String baseName = new File(fileName).getName();
        File file = new File(directory, baseName);
        int counter = 1;
        // Avoids overwriting by prefixing a counter: if "list.m3u" exists it tries "1_list.m3u",
        // then "2_list.m3u", and so on.
        while (file.exists()) {
            file = new File(directory, counter + "_" + baseName);
            counter++;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // getBytes uses the platform default charset.
            fos.write(content.getBytes());
        }
        String filePath = file.getAbsolutePath();
        // The playlist is registered under the original name, with the absolute path as its URL
        // and an empty icon and group.
        PrefsUtils.addPlaylist(getContext(), fileName, filePath, "", "");
        importer.onPlaylistAdded(fileName, filePath, "", "");
    }

    public final void loadPlaylists() {
        SharedPreferences prefs = PrefsUtils.getPreferences(getContext());
        // A missing key yields an empty set. The set's iteration order is not defined, so the list
        // order need not match insertion order.
        Set<String> playlistSet = prefs.getStringSet("list", new HashSet<>());
        ArrayList<PlaylistItem> playlistArrayList = new ArrayList<>();
        for (String entry : playlistSet) {
            // Entries are stored as name*url, optionally followed by *icon*group; an empty group
            // is kept as a part.
            String[] parts = entry.split("\\*", -1);
            String url;
            String icon;
            String group;
            String name = parts[0];
            url = parts[1];
            // Example: "A*u" splits into two parts, so icon and group are empty and hasExtra is
            // false, while "A*u*i*g" fills all four fields.
            boolean hasExtra = parts.length > 2;
            if (hasExtra) {
                icon = parts[2];
                group = parts[3];
            } else {
                icon = "";
                group = "";
            }
            playlistArrayList.add(new PlaylistItem(name, url, icon, group, hasExtra));
        }
        playlists = playlistArrayList;
        // The first call creates the adapter and layout manager; later calls swap in a copy of the
        // new list and scroll back to the top.
        if (adapter == null) {
            adapter = new PlaylistAdapter(getContext(), playlists, new CacheTask(5, this));
            ((RecyclerView) binding.fourth).setAdapter(adapter);
            getContext();
            ((RecyclerView) binding.fourth).setLayoutManager(new LinearLayoutManager(1));
        } else {
            adapter.items = new ArrayList(playlistArrayList);
            adapter.observable.notifyChanged();
            ((RecyclerView) binding.fourth).scrollToPosition(0);
        }
        ((SwipeRefreshLayout) binding.third).setRefreshing(false);
    }
}
