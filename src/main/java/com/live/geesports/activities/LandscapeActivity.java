/*
 * Builds its layout in code: a PlayerView filling the screen and a row of three buttons at the top
 * end. Each button has a LandscapeClickListener whose mode is its index (0 Close, 1 Resize, 2
 * Tracks). A new StreamPlayer is attached to the view and wrapped in a PlayerHolder. When the
 * intent has a url, a MediaItem is built from the extras and playback starts at once. onDestroy
 * releases the player.
 */
package com.live.geesports.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import app.listeners.LandscapeClickListener;

import compat.CompatActivity;

import java.util.Map;

import playback.PlayerHolder;
import playback.StreamPlayer;

import utils.PrefsUtils;

import v1.MediaItem;

/**
 * The landscape player, opened by PlayerActivity's fullscreen button with the link playing there
 * (url, license, subtitle, audio, drm, headers): fullscreen, with close, resize and track
 * buttons.
 */
public final class LandscapeActivity extends CompatActivity {
    // Read by the listeners; there is one landscape player.
    public static int classState;

    public PlayerView playerView;
    public PlayerHolder playerHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        playerView = new PlayerView(this);
        root.addView(playerView);
        LinearLayout buttons = new LinearLayout(this);
        String[] labels = {"Close", "Resize", "Tracks"};
        for (int mode = 0; mode < labels.length; mode++) {
            Button button = new Button(this);
            button.setText(labels[mode]);
            button.setOnClickListener(new LandscapeClickListener(this, mode));
            buttons.addView(button);
        }
        root.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        Intent intent = getIntent();
        StreamPlayer player = new StreamPlayer(this);
        playerHolder = new PlayerHolder(player);
        playerView.setPlayer(player);
        String url = intent.getStringExtra("url");
        // Without a url extra the player stays idle with no item, and the other extras are not
        // read.
        if (url != null) {
            int drm = intent.getIntExtra("drm", 0);
            MediaItem item = new MediaItem(url);
            item.licenseUrl = intent.getStringExtra("license");
            // A missing drm extra reads as 0 and goes through PlayerActivity.drmScheme like any
            // other value.
            item.drmType = PlayerActivity.drmScheme(drm);
            item.subtitleUrl = intent.getStringExtra("subtitle");
            item.audioLanguage = intent.getStringExtra("audio");
            // The headers extra must have been put as a serializable map; when it is absent this
            // is null.
            item.headers = (Map<String, String>) intent.getSerializableExtra("headers");
            player.setMediaItem(item);
            player.prepare();
            player.play();
        }
        PrefsUtils.applyFullscreen(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerHolder.player.release();
    }
}
