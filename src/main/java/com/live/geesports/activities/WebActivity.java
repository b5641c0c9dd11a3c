/*
 * Shows a web page named by the launching intent's "url" extra under the title from its "title"
 * extra, inside a pull-to-refresh layout. onCreate builds the Binding before it creates the
 * listeners that are handed this activity. It then turns on JavaScript, keeps link navigation
 * inside the view, switches the refresh spinner on and starts the load.
 */
package com.live.geesports.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.BackPressHandler;
import app.listeners.InsetsListener;
import app.listeners.WebProgressClient;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import compat.CompatActivity;

/**
 * A web page (the score pages) with its title; pull to refresh reloads it, and back walks its
 * history before closing.
 */
public final class WebActivity extends CompatActivity {
    public static int classState;

    /**
     * Null until onCreate assigns it.
     */
    public Binding binding;

    /** The screen's views that the listeners reach. */
    public static final class Binding {
        /**
         * Typed as Object, so readers cast them back, as onCreate does with SwipeRefreshLayout and
         * WebView.
         */
        public final Object swipeRefresh;
        public final Object webView;

        public Binding(View swipeRefresh, View webView) {
            this.swipeRefresh = swipeRefresh;
            this.webView = webView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_web);
        // Built before the insets, progress and back listeners are made, so any of them that reads
        // binding finds it filled.
        binding = new Binding(findViewById(ViewIds.refresh_layout), findViewById(ViewIds.web_view));
        findViewById(ViewIds.top).setOnApplyWindowInsetsListener(new InsetsListener(2));
        ((TextView) findViewById(ViewIds.title_text)).setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page view, so back can walk them.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebProgressClient(this));
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.swipeRefresh;
        // A pull reloads the current page, which after a followed link is that link, not the first
        // url.
        swipeRefresh.setOnRefreshListener(webView::reload);
        // The spinner is switched on by hand, so the first load shows it just as a pull would.
        swipeRefresh.setRefreshing(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 3));
    }
}
