/*
 * Lets the user earn support by watching an interstitial ad or opening the app's site for
 * VISIT_MS. Click listeners route to selectOption, retryLoading and showExitConfirmation. Ad
 * events reach the AdListener methods because the activity registers as AdManager.currentActivity
 * in onCreate and onResume and unregisters in onDestroy. A finished ad or visit runs
 * SupportRunnable 0, while ad failures raise "support_failures". That count and "support_time_ms"
 * live in shared preferences, where isSupportDue reads them to decide whether the splash sends the
 * user here.
 */
package com.live.geesports.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.adconfig.AdAction;
import app.adconfig.AdListener;
import app.adconfig.AdManager;
import app.adconfig.AdType;
import app.cache.internal.CacheTask;
import app.listeners.SupportClickListener;
import app.listeners.SupportRunnable;
import app.resources.LayoutIds;
import app.resources.R;
import app.resources.ViewIds;

import com.live.geesports.app.ProApplication;

import p2.BaseActivity;

import utils.PrefsUtils;

/**
 * The support screen: the user supports the app by watching an ad or visiting its site. Every ad
 * event reaches it, as AdManager.currentActivity, while it is open.
 */
public final class SupportActivity extends BaseActivity implements AdListener {
    /** Support is due again this long after the last one. */
    public static final long SUPPORT_INTERVAL_MS = 24 * 60 * 60 * 1000L;
    /** After this many failed support ads in a row, support is no longer asked for. */
    public static final int MAX_FAILURES = 3;
    /** A visit to the site counts as support after this long. */
    public static final long VISIT_MS = 10000L;

    public Binding binding;
    /**
     * Owns loadTimeout and completionTask; onDestroy drops every callback on it so neither runs
     * after the screen closes.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The delayed completion of a site visit; null when none is pending. */
    public Runnable completionTask;
    /** A support ad was asked for and has not yet closed or failed. */
    public boolean interstitialLoading;
    public boolean interstitialLoaded;
    /**
     * Posted 10 s after each ad request; selectOption reposts it and onInterstitialFailed and
     * onClosed cancel it.
     */
    private final Runnable loadTimeout = new SupportRunnable(this, 1);
    /**
     * Made on the first failure and reused by every later one.
     */
    private CacheTask errorDialog;

    /** The views the click listeners use. */
    public static final class Binding {
        public final View adButton;
        public final View visitSiteButton;

        Binding(View adButton, View visitSiteButton) {
            this.adButton = adButton;
            this.visitSiteButton = visitSiteButton;
        }
    }

    /**
     * Support is due when none was completed in the last SUPPORT_INTERVAL_MS and the support ad
     * has failed fewer than MAX_FAILURES times since the last support.
     */
    public static boolean isSupportDue(Context context) {
        SharedPreferences prefs = PrefsUtils.getPreferences(context);
        // A last support 20 h ago gives 72,000,000 ms, below 86,400,000, so not due; none ever (0)
        // is due. With 3 failures recorded it is not due at any time.
        return System.currentTimeMillis() - prefs.getLong("support_time_ms", 0L) >= SUPPORT_INTERVAL_MS
                && prefs.getInt("support_failures", 0) < MAX_FAILURES;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_support);
        binding = new Binding(findViewById(R.id.adButton), findViewById(R.id.visitSiteButton));
        findViewById(R.id.cancelButton).setOnClickListener(new SupportClickListener(this, 0));
        binding.adButton.setOnClickListener(new SupportClickListener(this, 1));
        binding.visitSiteButton.setOnClickListener(new SupportClickListener(this, 2));
        findViewById(ViewIds.btn_retry).setOnClickListener(new SupportClickListener(this, 3));
        showMeta();
        AdManager.currentActivity = this;
        // Loads the ad ahead, so it can show at once when asked for.
        AdManager.request(AdAction.PRELOAD, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again on resume takes ad events back after another screen set itself as
        // AdManager.currentActivity.
        AdManager.currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Cleared only if still this screen, so a newer registration isn't undone.
        if (AdManager.currentActivity == this) {
            AdManager.currentActivity = null;
        }
        super.onDestroy();
    }

    public boolean isSupportInProgress() {
        // True while an ad is pending or a site visit's timer is still running.
        return interstitialLoading || completionTask != null;
    }

    public void showExitConfirmation() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.support_exit_confirm)
                .setPositiveButton(R.string.support_leave, (dialog, which) -> finish())
                .setNegativeButton(R.string.support_stay, null)
                .show();
    }

    public void selectOption(View option) {
        if (option == binding.visitSiteButton) {
            // With no application instance the site counts as missing and only the toast shows.
            String site = ProApplication.instance == null ? "" : ProApplication.instance.webUrl;
            if (site == null || site.isEmpty()) {
                Toast.makeText(this, R.string.support_no_site, Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
            // A repeat visit while the timer runs doesn't restart or double it; the first visit's
            // 10 s count.
            if (completionTask == null) {
                completionTask = new SupportRunnable(this, 0);
                handler.postDelayed(completionTask, VISIT_MS);
            }
            return;
        }
        interstitialLoading = true;
        // A preloaded ad shows at once, with no new ready event.
        interstitialLoaded = AdManager.interstitialController.ready;
        findViewById(ViewIds.progress).setVisibility(View.VISIBLE);
        findViewById(ViewIds.btn_retry).setVisibility(View.GONE);
        // Removing first keeps a single timeout, measured from the latest request, when the button
        // is pressed repeatedly.
        handler.removeCallbacks(loadTimeout);
        handler.postDelayed(loadTimeout, 10000L);
        AdManager.request(AdAction.SHOW, this);
    }

    public void retryLoading() {
        // Retry takes the same ad path as the ad button.
        selectOption(binding.adButton);
    }

    /** The support ad failed: counts the failure and opens the error dialog. */
    public void onInterstitialFailed(String message) {
        interstitialLoading = false;
        handler.removeCallbacks(loadTimeout);
        SharedPreferences prefs = PrefsUtils.getPreferences(this);
        // The failure is counted before the dialog, so going from 2 to 3 makes isSupportDue false
        // from now on; showMeta then shows the new count.
        prefs.edit().putInt("support_failures", prefs.getInt("support_failures", 0) + 1).apply();
        showMeta();
        findViewById(ViewIds.progress).setVisibility(View.GONE);
        findViewById(ViewIds.btn_retry).setVisibility(View.VISIBLE);
        // A finishing screen still records the failure but opens no dialog.
        if (isFinishing()) {
            return;
        }
        if (errorDialog == null) {
            errorDialog = new CacheTask(this, this);
        }
        // The dialog is CacheTask's target, and its title takes each new error message.
        Dialog dialog = (Dialog) errorDialog.target;
        ((TextView) dialog.findViewById(ViewIds.tvDialogTitle)).setText(message);
        dialog.show();
    }

    public void onRewardEarned() {
        Log.d("SupportActivity", "reward earned");
    }

    public void onInitSuccess() {
        Log.d("SupportActivity", "ads initialized");
    }

    public void onInitFail(String message) {
        Log.w("SupportActivity", "ads failed to initialize: " + message);
    }

    @Override
    public void onReady(AdType type) {
        interstitialLoaded = true;
    }

    @Override
    public void onError(AdType type, String message) {
        onInterstitialFailed(message);
    }

    @Override
    public void onClosed(AdType type, boolean completed) {
        // Closing ends the request whatever the outcome, so the timeout and the loading state are
        // both cleared.
        interstitialLoading = false;
        interstitialLoaded = false;
        handler.removeCallbacks(loadTimeout);
        findViewById(ViewIds.progress).setVisibility(View.GONE);
        if (completed) {
            // Only an ad watched to the end counts, through the same completion step as a site
            // visit.
            new SupportRunnable(this, 0).run();
        } else {
            Toast.makeText(this, R.string.support_watch_to_end, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShown(AdType type) {
        interstitialLoaded = true;
    }

    @Override
    public void onClicked(AdType type) {
        Log.d("SupportActivity", type.value + " clicked");
    }

    @Override
    public void onVideoCompleted(AdType type) {
        Log.d("SupportActivity", type.value + " video completed");
    }

    private void showMeta() {
        SharedPreferences prefs = PrefsUtils.getPreferences(this);
        long last = prefs.getLong("support_time_ms", 0L);
        ((TextView) findViewById(ViewIds.tvAdFrequency)).setText(
                getString(R.string.support_frequency, SUPPORT_INTERVAL_MS / 3600000L));
        ((TextView) findViewById(ViewIds.tvSupportMeta)).setText(getString(R.string.support_meta,
                last == 0L ? getString(R.string.support_never) : DateFormat.format("dd MMM yyyy, HH:mm", last),
                prefs.getInt("support_failures", 0), MAX_FAILURES));
    }
}
