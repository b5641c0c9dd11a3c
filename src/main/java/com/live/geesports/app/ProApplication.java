/*
 * Holds app-wide state on the Application object: a static instance, the loaded config, two link
 * strings, the lists and id the player's related results use, and a screen tracker. onCreate
 * publishes the instance before it starts the local HTTP server, so the instance is already set by
 * the time the server starts.
 */
package com.live.geesports.app;

import android.app.Application;

import java.util.ArrayList;

import model.AppConfig;

/**
 * The app's Application. The rest of the code reaches it through the static instance.
 */
public final class ProApplication extends Application {
    /**
     * Null until onCreate runs, which Android does before any activity of the app starts.
     */
    public static ProApplication instance;
    /** The config SplashActivity loaded; the main and TV screens read it. */
    public AppConfig appConfig;
    /**
     * Empty strings rather than null until set, so readers can use them without a null check.
     */
    public String downloadLink = "";
    public String webUrl = "";
    /** The lists the player's related results are drawn from, and the playing item's id. */
    public ArrayList<?> streams;
    public ArrayList<?> videos;
    public String currentId;
    public final ScreenTracker screenTracker = new ScreenTracker();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Serves the imported playlist files on 127.0.0.1:1114 (server.LocalHttpServer).
        new server.LocalHttpServer().start();
    }

    /** Screen-view analytics, which can't be had here: it keeps the last screen's name. */
    public static final class ScreenTracker {
        public String screen;

        public void track(String name) {
            screen = name;
        }
    }
}
