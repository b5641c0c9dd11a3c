/*
 * Builds its view in code: a PlayerView with a centred spinner takes the upper space, with the
 * link list below it. Once the view exists, the first entry plays through videoCallback. playLink
 * finds the entry whose cleaned url matches, marks it in the adapter, and loads a MediaItem into
 * the StreamPlayer. A new player is made with each view and released with it.
 */
package app.player;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBinding;
import app.model.MediaEntry;
import app.ui.PlayerListener;

import com.live.geesports.activities.PlayerActivity;

import playback.StreamPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import v1.MediaItem;

/**
 * An embedded player for a list of links: it plays the first, lists them all, and on an error
 * moves on to the next (PlayerListener type 1).
 */
public final class VideoPlayerFragment extends Fragment implements LinkCallback {
    /**
     * newInstance replaces this with the caller's list itself, and the adapter is given the same
     * list.
     */
    public List<MediaEntry> mediaEntries = new ArrayList<>();
    public MediaEntry current;
    /**
     * Both the first play and list taps go through this field, so replacing it before
     * onViewCreated reroutes them.
     */
    public LinkCallback videoCallback = this;
    public StreamPlayer player;
    public LinksAdapter linksAdapter;
    public LoadingBinding loadingBinding;
    // 2004 retries since the last ready state; networkError skips the retries.
    public int errorCount;
    public boolean networkError;
    public boolean criticalError;
    public String eventCategory = "player";
    public String eventLabel;

    public static VideoPlayerFragment newInstance(List<MediaEntry> entries) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.mediaEntries = entries;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        PlayerView playerView = new PlayerView(inflater.getContext());
        ProgressBar progress = new ProgressBar(inflater.getContext());
        frame.addView(playerView);
        frame.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        RecyclerView links = new RecyclerView(inflater.getContext());
        // Width -1 is MATCH_PARENT; height 0 with weight 1 lets the player take whatever space the
        // link list leaves.
        root.addView(frame, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(links);
        loadingBinding = new LoadingBinding(root, progress, links, null);
        player = new StreamPlayer(inflater.getContext());
        // The listener is attached before any media item is set, so errors from the first playLink
        // already reach it.
        player.addListener(new PlayerListener(1, this));
        playerView.setPlayer(player);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView links = (RecyclerView) loadingBinding.recyclerView;
        linksAdapter = new LinksAdapter(getContext(), mediaEntries, videoCallback, 0);
        links.setAdapter(linksAdapter);
        links.setLayoutManager(new LinearLayoutManager(1));
        if (!mediaEntries.isEmpty()) {
            MediaEntry first = mediaEntries.get(0);
            // Plays position 0, matching the adapter's initial mark of 0.
            videoCallback.playLink(first.url, first.licenseUrl, first.subtitleUrl, first.audioLanguage, first.drmType, first.headers);
        } else {
            // Nothing will load: no spinner.
            ((ProgressBar) loadingBinding.progressBar).setVisibility(View.GONE);
        }
    }

    /** Plays the link and makes its entry (found by url) the current one, marked in the list. */
    @Override
    public void playLink(String url, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, Map<String, String> headers) {
        // Every entry is checked, and the last match wins. With no match, current and the marker
        // stay as they were, yet the url still plays.
        for (MediaEntry entry : mediaEntries) {
            if (entry.url.replaceAll("\\\\", "").replaceAll("]", "").replaceAll("\"", "").equals(url)) {
                current = entry;
                eventLabel = entry.name;
                // Marks the row by the entry's index field rather than by its loop position.
                linksAdapter.select(entry.index);
            }
        }
        MediaItem item = new MediaItem(url);
        item.licenseUrl = licenseUrl;
        // The int type becomes the player's scheme through PlayerActivity.drmScheme, the same
        // mapping MediaFragment uses.
        item.drmType = PlayerActivity.drmScheme(drmType);
        item.subtitleUrl = subtitleUrl;
        item.audioLanguage = audioLanguage;
        item.headers = headers;
        // setMediaItem replaces whatever was loaded, and prepare then play start the new link at
        // once.
        player.setMediaItem(item);
        player.prepare();
        player.play();
    }

    /** The player's analytics events: name, category, value, label and parameters. */
    public void logEvent(String name, String category, String value, String label, Map params) {
        // Only writes the event to the log. Null arguments appear as the text null, and params
        // prints through its toString.
        Log.i("VideoPlayerFragment", name + " " + category + " " + value + " " + label + " " + params);
    }

    @Override
    public void onDestroyView() {
        // Releases the player made in onCreateView; a new view makes a new player.
        player.release();
    }
}
