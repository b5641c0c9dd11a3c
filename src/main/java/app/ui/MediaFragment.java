/*
 * Built in code: a black FrameLayout holds a PlayerView and a bottom row of two buttons. Each
 * button's LinkClickListener gets mode 0 for Open link or 1 for Reload. reload builds a MediaItem
 * from the stored url, license, DRM type and headers and restarts the player; it runs once when
 * the view is created. newInstance keeps the arguments in plain fields rather than a Bundle.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import com.live.geesports.activities.PlayerActivity;

import playback.StreamPlayer;

import java.util.Map;

import v1.MediaItem;

/**
 * The TV screen's media view: it plays url with its license, DRM type and headers in place
 * (reloading it on an error and restarting it at its end, PlayerListener type 0), with a button
 * that opens url in another app and one that reloads it. nestedLevel above 0 keeps it open on Back.
 */
public final class MediaFragment extends Fragment {
    public String url;
    public String licenseUrl;
    public int drmType;
    public Map<String, String> headers;
    public StreamPlayer player;
    public int nestedLevel;
    // Reloads still running; the reload button waits until none is.
    public int retryCount;

    public static MediaFragment newInstance(String url, String licenseUrl, int drmType, Map<String, String> headers) {
        MediaFragment fragment = new MediaFragment();
        fragment.url = url;
        fragment.licenseUrl = licenseUrl;
        fragment.drmType = drmType;
        fragment.headers = headers;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // It covers the lists under it.
        root.setBackgroundColor(Color.BLACK);
        PlayerView playerView = new PlayerView(inflater.getContext());
        root.addView(playerView);
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        String[] labels = {"Open link", "Reload"};
        // The loop index is the mode given to the listener, so the order of labels decides what
        // each button does.
        for (int mode = 0; mode < labels.length; mode++) {
            Button button = new Button(inflater.getContext());
            button.setText(labels[mode]);
            button.setOnClickListener(new LinkClickListener(this, mode));
            buttons.addView(button);
        }
        root.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        player = new StreamPlayer(inflater.getContext());
        // Attached before the first reload, so errors from the first load already reach it.
        player.addListener(new PlayerListener(0, this));
        playerView.setPlayer(player);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        reload();
    }

    /** Plays url again from its start. */
    public void reload() {
        // The count rises and falls within this one call, so once reload returns it is back to its
        // earlier value.
        retryCount++;
        MediaItem item = new MediaItem(url);
        item.licenseUrl = licenseUrl;
        item.drmType = PlayerActivity.drmScheme(drmType);
        item.headers = headers;
        player.setMediaItem(item);
        // prepare loads the new item, and play starts it as soon as it is ready.
        player.prepare();
        player.play();
        retryCount--;
    }

    @Override
    public void onDestroyView() {
        // Releases the player with its view; onCreateView makes a new one.
        player.release();
    }
}
