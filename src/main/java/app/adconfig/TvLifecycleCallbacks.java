/*
 * Lifecycle hook that AdManager.init registers; only onActivityResumed does anything. On each
 * resume it may schedule the closing of a partner ad activity shown on a TV. It then records the
 * activity as AdManager.resumedActivity and preloads an interstitial for it.
 */
package app.adconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.color.TaskDispatcher;

import java.lang.ref.WeakReference;

public final class TvLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityResumed(Activity activity) {
        TvAdGuard guard = AdManager.tvGuard;
        // Close a partner ad activity opened on a TV after a delay.
        if ((Boolean) guard.isPartnerAdActivity.invoke(activity)
                && (Boolean) guard.isTv.invoke(activity)
                && guard.closingActivities.add(activity)) {
            Log.i("AdMavenAds", "ad opened on a TV, closing it in " + 10000L / 1000 + "s");
            WeakReference reference = new WeakReference<>(activity);
            guard.handler.postDelayed(new TaskDispatcher(4, reference, guard), 10000L);
        }
        // Set before the preload so a handler is built for this activity, and a new activity
        // instance gets a new handler; this also runs for partner ad activities.
        AdManager.resumedActivity = new WeakReference<>(activity);
        AdManager.preloadInterstitial();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
