/*
 * Plays one stream and its alternative links. onCreate wires the views and controls, then reads
 * the intent. A "url" extra becomes a one-entry links list that plays at once. An "id" has its
 * links fetched from the content API, and the response comes back through PlayerCallbacks into
 * parseLinks. showLinks fills the list and plays the entry at startIndex through
 * linkClickListener.playLink, which records history and hands off to PlayerCallbacks.playStream.
 * startPlayback builds the StreamPlayer once and feeds it each item. The stream fields and
 * linkHeaders are shared state that openLandscape copies into its intent, and isSuspended marks a
 * stream paused by onStop or openLandscape until startPlayback clears it.
 */
package com.live.geesports.activities;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaCardBinding;
import app.binding.ControlsBinding;
import app.dialogs.PlayerUtils;
import app.listeners.BackPressHandler;
import app.listeners.DelayedRunnable;
import app.listeners.PlayerCallbacks;
import app.listeners.PlayerClickListener;
import app.listeners.PlayerFocusListener;
import app.model.MediaEntry;
import app.net.ContentRequest;
import app.player.GestureListener;
import app.player.LinkCallback;
import app.player.LinksAdapter;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.PlayerListener;
import app.ui.ResultsFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.live.geesports.app.ProApplication;
import com.live.geesports.room.db.AppDatabase;

import compat.CompatActivity;

import model.AppConfig;

import playback.StreamPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import v1.MediaItem;

/**
 * The player. Its intent holds the stream's name and either its url ("url", with optional
 * "license", "drm" and "headers") or its content API id ("id": the links come from
 * links/ID.json). It shows the links list, plays the chosen link and lists related streams below.
 */
public final class PlayerActivity extends CompatActivity implements LinkCallback {
    // Read by the listeners; the player has a single mode.
    public static int DEFAULT_MODE;
    // DRM types as the links give them: 0 none, 1 Widevine, 2 PlayReady, 3 ClearKey.
    static final String[] DRM_SCHEMES = {null, "widevine", "playready", "clearkey"};

    /** The scheme of a DRM type; null for none or an unknown type. */
    public static String drmScheme(int type) {
        // Index 0 is skipped by the range check, so both none and out-of-range types give null;
        // for example 1 gives "widevine", 3 gives "clearkey", and 4 or -1 give null.
        return type > 0 && type < DRM_SCHEMES.length ? DRM_SCHEMES[type] : null;
    }

    public ProApplication app;
    public AppConfig appConfig;
    public String updateUrl;
    public MediaCardBinding binding;
    public ControlsBinding controlsBinding;
    public PlayerView playerView;
    public StreamPlayer player;
    public GestureListener gestureListener;
    public PlayerUtils sheetController;
    public RecyclerView linksRecycler;
    public LinksAdapter linksAdapter;
    /**
     * parseLinks clears and refills this same list in place; showLinks indexes it with startIndex,
     * so it must hold at least one entry by then.
     */
    public ArrayList<MediaEntry> linksList = new ArrayList<>();
    /**
     * The activity is its own link callback; showLinks and the adapter both route plays through
     * this field, so assigning another callback redirects every link choice.
     */
    public LinkCallback linkClickListener = this;
    public View focusView;
    /**
     * The row showLinks plays and marks in the adapter; parseLinks resets it to 0, the first link.
     */
    public int startIndex;
    public String streamUrl;
    public String licenseUrl;
    public String subtitleUrl;
    public String audioLanguage;
    public int drmType;
    // The headers of the link playing now; restarts reuse them.
    public Map<String, String> linkHeaders;
    public boolean isFullscreen;
    public boolean isSuspended;
    public boolean isPausedByUser;
    public boolean isMuted;
    public float playbackSpeed;
    // The retry count of a 2004 error; state 3 resets it.
    public int currentHeaderPage;
    public boolean keepWatching;
    public boolean playerError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_player);
        app = (ProApplication) getApplication();
        playerView = findViewById(ViewIds.player_view);
        RelativeLayout overlay = findViewById(ViewIds.player_controls);
        // Views this screen doesn't use are passed as null; titleView and progressBar are the ones
        // read later by parseLinks and playLink.
        binding = new MediaCardBinding(findViewById(ViewIds.content), null, null, null,
                (FrameLayout) findViewById(ViewIds.playerLayout), (LottieAnimationView) findViewById(ViewIds.live_anim),
                null, (TextView) findViewById(ViewIds.title_txt), overlay, playerView,
                (ProgressBar) findViewById(ViewIds.progress), null, null, null, null, null,
                (FragmentContainerView) findViewById(ViewIds.item_details_container), (TextView) findViewById(ViewIds.txt_top));
        controlsBinding = new ControlsBinding(findViewById(ViewIds.exo_top_bar), findViewById(ViewIds.exo_center_ly),
                findViewById(ViewIds.exo_bottom_ly), findViewById(ViewIds.exo_unlock), findViewById(ViewIds.exo_volume));
        gestureListener = new GestureListener(overlay);
        playerView.setOnClickListener(v -> {
            gestureListener.onClick(v);
            // Back over the controls, focus returns to the view it was on (DelayedRunnable 1).
            if (overlay.getVisibility() == View.VISIBLE && focusView != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 1), 100);
            }
        });
        int[] controls = {ViewIds.exo_back, ViewIds.exo_pip, ViewIds.exo_play_pause, ViewIds.exo_lock, ViewIds.exo_unlock,
                ViewIds.exo_adjust, ViewIds.exo_settings_video, ViewIds.exo_volume, ViewIds.menu_btn, ViewIds.web_btn, ViewIds.share_app_btn};
        // Each PlayerClickListener gets the control's position in the array as its action, so
        // exo_back is 0 and share_app_btn is 10; reordering the array changes what each button
        // does.
        for (int action = 0; action < controls.length; action++) {
            findViewById(controls[action]).setOnClickListener(new PlayerClickListener(this, action));
        }
        findViewById(ViewIds.exo_fullscreen_btn).setOnClickListener(v -> openLandscape());
        linksRecycler = findViewById(ViewIds.link_listView);
        linksRecycler.setLayoutManager(new LinearLayoutManager(1));
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(new PlayerFocusListener(this));
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 1));

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        binding.titleView.setText(name);
        app.currentId = intent.getStringExtra("id");
        String api = getString(StringIds.api);
        // The config is fetched only when the application holds none yet; PlayerCallbacks mode 1
        // handles that reply, otherwise the shared config is reused at once.
        if (app.appConfig == null) {
            PlayerCallbacks configCallbacks = new PlayerCallbacks(this, 1);
            ContentRequest.get(api + "config.json", configCallbacks::handleResponse);
        } else {
            appConfig = app.appConfig;
        }
        String url = intent.getStringExtra("url");
        // A "url" extra takes precedence over an id: one entry is built with no subtitle or audio
        // language and drm 0 (none) when absent. With neither extra nothing plays.
        if (url != null) {
            Serializable headers = intent.getSerializableExtra("headers");
            linksList.add(new MediaEntry(0, name, url, intent.getStringExtra("license"), null, null,
                    intent.getIntExtra("drm", 0), (Map<String, String>) headers));
            showLinks();
        } else if (app.currentId != null) {
            PlayerCallbacks linkCallbacks = new PlayerCallbacks(this, 2);
            ContentRequest.get(api + "links/" + app.currentId + ".json", linkCallbacks::handleResponse);
        }
        // The related list below the player.
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.replace(new ResultsFragment(), ViewIds.item_details_container);
        transaction.commit();
        // The live mark turns into the live animation once the page has settled.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 1000);
    }

    /** Reads the links (MediaEntry.parseLinks) and, unless keepPlaying, plays the first one. */
    public void parseLinks(String response, boolean keepPlaying) {
        // The old links are dropped before the new ones are checked, so an empty response leaves
        // an empty list and the "No links available" title.
        linksList.clear();
        linksList.addAll(MediaEntry.parseLinks(response));
        if (linksList.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.titleView.setText("No links available");
            return;
        }
        startIndex = 0;
        // With keepPlaying the list is refreshed but neither the adapter nor the playing stream
        // changes.
        if (!keepPlaying) {
            showLinks();
        }
    }

    // Lists the links and plays the one at startIndex.
    private void showLinks() {
        // A new adapter is built on every call, with startIndex passed as the selected row.
        linksAdapter = new LinksAdapter(this, linksList, linkClickListener, startIndex);
        linksRecycler.setAdapter(linksAdapter);
        // Both callers guarantee a non-empty list: the url path adds one entry and parseLinks
        // returns before this when nothing was parsed.
        MediaEntry entry = linksList.get(startIndex);
        linkClickListener.playLink(entry.url, entry.licenseUrl, entry.subtitleUrl, entry.audioLanguage, entry.drmType, entry.headers);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 3), 100);
    }

    /** A link keeps its headers for restarts, then plays through PlayerCallbacks.playStream. */
    @Override
    public void playLink(String url, String licenseUrl, String subtitleUrl, String audioLanguage, int drmType, Map<String, String> headers) {
        // Stored before playback starts so startPlayback can fall back to these headers whenever
        // it is handed null.
        linkHeaders = headers;
        // The link, under the title shown, is the last one watched, which the main screen offers again.
        AppDatabase.getInstance(this).dao().insertHistory(binding.titleView.getText().toString(), url);
        new PlayerCallbacks(this, 2).playStream(url, licenseUrl, subtitleUrl, audioLanguage, drmType, isFullscreen);
    }

    /** Plays url with its license, subtitle and audio language; null headers keep the link's. */
    public void startPlayback(String url, String license, String subtitle, String audio, Map<String, String> headers) {
        // The player and its listener are created once and reused for every later link, so
        // listeners are not stacked.
        if (player == null) {
            player = new StreamPlayer(this);
            player.addListener(new PlayerListener(2, this));
            playerView.setPlayer(player);
        }
        MediaItem item = new MediaItem(url);
        item.licenseUrl = license;
        // The scheme comes from the drmType field, not a parameter, so that field must already
        // hold this link's type; 2 gives "playready".
        item.drmType = drmScheme(drmType);
        item.subtitleUrl = subtitle;
        item.audioLanguage = audio;
        item.headers = headers != null ? headers : linkHeaders;
        // Error and suspended marks are cleared before the new item is prepared, so a previous
        // failure or pause doesn't carry over.
        playerError = false;
        isSuspended = false;
        player.setMediaItem(item);
        player.prepare();
        player.play();
    }

    public void handleBackPress() {
        // Opened on its own (no screen below it), the player goes to the main screen.
        if (isTaskRoot()) {
            new PlayerCallbacks(this, 2).openMain();
        } else {
            // Otherwise it returns to the screen below.
            finish();
        }
    }

    public void enterPictureInPicture() {
        enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
    }

    /** The menu button shows or hides the links list, scrolled to the playing link. */
    public void openMenu() {
        if (linksRecycler.getVisibility() == View.VISIBLE) {
            linksRecycler.setVisibility(View.GONE);
        } else {
            linksRecycler.setVisibility(View.VISIBLE);
            if (linksAdapter != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 2), 100);
            }
        }
    }

    /** The fullscreen button plays the current link in the landscape player. */
    public void openLandscape() {
        // Nothing is handed over until a stream url is known.
        if (streamUrl == null) {
            return;
        }
        Intent intent = new Intent(this, LandscapeActivity.class);
        intent.putExtra("url", streamUrl);
        intent.putExtra("license", licenseUrl);
        intent.putExtra("subtitle", subtitleUrl);
        intent.putExtra("audio", audioLanguage);
        intent.putExtra("drm", drmType);
        if (linkHeaders != null) {
            // The headers travel as a HashMap, which is Serializable as the extra needs, whatever
            // Map type linkHeaders holds.
            intent.putExtra("headers", new HashMap<>(linkHeaders));
        }
        if (player != null) {
            // Paused and marked suspended so this screen doesn't keep playing behind the landscape
            // player.
            player.pause();
            isSuspended = true;
        }
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Away from the screen the player stops; the play button then restarts the stream.
        if (player != null && !isInPictureInPictureMode()) {
            player.pause();
            isSuspended = true;
            isPausedByUser = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releases the player built in startPlayback; nothing here plays after this.
            player.release();
        }
        binding = null;
    }
}
