package com.live.geesports.app;

import android.app.Application;

/**
 * The app's Application. The rest of the code reaches it through the static instance.
 */
public final class ProApplication extends Application {
    public static ProApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
