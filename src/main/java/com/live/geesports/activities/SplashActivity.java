/*
 * Launch flow: onCreate binds the retry and network-settings buttons to SplashClickListener and
 * calls loadData, whose asynchronous reply lands in onConfig. On success the first object of the
 * config array becomes ProApplication.appConfig, the next screen is chosen and the splash
 * finishes. A false ok or any parse error falls through to showing the error layout, from which
 * retry runs loadData again.
 */
package com.live.geesports.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.adconfig.AdManager;
import app.listeners.SplashClickListener;
import app.net.ContentRequest;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.live.geesports.app.ProApplication;

import compat.CompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PrefsUtils;

/**
 * The launcher: loads the app config from the content API (config.json, an array whose first
 * object holds it) and opens the main screen, or the TV screen on a TV. A failed load shows the
 * error layout with retry and the network settings buttons.
 */
public final class SplashActivity extends CompatActivity {
    public Binding binding;

    /** The views SplashClickListener reaches. */
    public static final class Binding {
        /**
         * Held as Object and cast to LinearLayout in onConfig, so the network_settings_buttons
         * view must be a LinearLayout.
         */
        public final Object errorLayout;

        public Binding(View errorLayout) {
            this.errorLayout = errorLayout;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_splash);
        binding = new Binding(findViewById(ViewIds.network_settings_buttons));
        findViewById(ViewIds.btn_retry).setOnClickListener(new SplashClickListener(this, 0));
        findViewById(ViewIds.btn_wifi_settings).setOnClickListener(new SplashClickListener(this, 1));
        findViewById(ViewIds.btn_mobile_data_settings).setOnClickListener(new SplashClickListener(this, 2));
        loadData();
    }

    public void loadData() {
        // Asynchronous: onConfig gets the body and an ok flag when the request ends.
        ContentRequest.get(getString(StringIds.api) + "config.json", this::onConfig);
    }

    void onConfig(String body, boolean ok) {
        try {
            if (ok) {
                // A body "[{...}]" uses its first element; an empty array or non-JSON body throws
                // and ends in the catch.
                JSONObject obj = new JSONArray(body).getJSONObject(0);
                ProApplication app = (ProApplication) getApplication();
                app.appConfig = PrefsUtils.parseConfig(this, app, obj);
                // Boolean.TRUE.equals treats a null answer from the TV check as not a TV.
                boolean tv = Boolean.TRUE.equals(AdManager.tvGuard.isTv.invoke(this));
                // While support is due (SupportActivity.isSupportDue), the support screen comes first.
                startActivity(new Intent(this, SupportActivity.isSupportDue(this) ? SupportActivity.class
                        : tv ? TvActivity.class : MainActivity.class));
                // Finishing removes the splash so Back from the next screen doesn't return to it.
                finish();
                return;
            }
        } catch (Exception e) {
            // A body that is not the config array counts as a failed load.
        }
        ((LinearLayout) binding.errorLayout).setVisibility(View.VISIBLE);
    }
}
