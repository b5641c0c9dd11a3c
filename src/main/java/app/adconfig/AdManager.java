/*
 * Static entry point that owns the config, the init state and the one interstitial controller.
 * init registers lifecycle callbacks and starts the config load on a background thread. request
 * acts on the "default" placement once initialized and config are both set, and otherwise queues
 * the request and starts init. This class never sets initialized or config itself.
 * preloadInterstitial keeps an interstitial loaded for the resumed activity and is called on each
 * resume and after each interstitial closes.
 */
package app.adconfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import callbacks.IndexedCallback;

import com.live.geesports.activities.SupportActivity;

import app.color.TaskDispatcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.text.StringsKt;

import ui.ErrorMessageTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {

    // Main thread
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Every event is posted to this activity as the AdListener; while it is null, events and error
     * messages are dropped.
     */
    public static SupportActivity currentActivity;

    /**
     * The only controller kept; every preload and show request goes through it.
     */
    public static final AdController interstitialController;

    static {
        SdkInitListener initListener = new SdkInitListener();
        interstitialController = new AdController(
                AdType.INTERSTITIAL,
                initListener,
                /* binder = */ new AdHandlerFactory(3,
                                InterstitialBinder.INSTANCE,
                                InterstitialBinder.class,
                                "bind",
                                "bind(Landroid/app/Activity;Lcom/admaven/ads/AdMavenConfig$Placement;Lcom/admaven/ads/PartnerCallbacks;)Lcom/admaven/ads/PartnerAd;",
                                0, 0, 0));

        // The rewarded controller is created but not kept.
        new AdController(
                AdType.REWARDED,
                initListener,
                /* binder = */ new AdHandlerFactory(3,
                                RewardedBinder.INSTANCE,
                                RewardedBinder.class,
                                "bind",
                                "bind(Landroid/app/Activity;Lcom/admaven/ads/AdMavenConfig$Placement;Lcom/admaven/ads/PartnerCallbacks;)Lcom/admaven/ads/PartnerAd;",
                                0, 0, 1));
    }

    // Set any time *from any thread* (the config fetch runs off the main thread)...
    public static volatile boolean initialized;
    /**
     * Checked only by preloadInterstitial; request ignores it.
     */
    public static volatile boolean enabled = true;
    public static volatile AdConfig config;
    public static volatile String initError;

    /** Guard so only one init thread runs at a time, without a global lock. */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);

    /** The request queued while init has not finished. A pending SHOW is not replaced
     *  by a later request. */
    public static Pair pendingRequest;

    /** The current Activity, updated on every resume. */
    public static WeakReference resumedActivity;

    /**
     * Set only when init receives an Application, so a call with another Context leaves a later
     * call free to register.
     */
    public static boolean lifecycleRegistered;

    /**
     * The guard gets two CheckFunction references (kind 0 tests for a partner ad activity, kind 1
     * tests for a TV) plus an IndexedCallback; TvLifecycleCallbacks reads it on each resume.
     */
    public static final TvAdGuard tvGuard = new TvAdGuard(
            /* filter = */ new CheckFunction(1,
                            TvAdGuard.PARTNER_FILTER,
                            PartnerActivityFilter.class,
                            "isPartnerAdActivity",
                            "isPartnerAdActivity(Landroid/app/Activity;)Z",
                            0, 0, 0),
            /* detector = */ new CheckFunction(1,
                            TvDetector.INSTANCE,
                            TvDetector.class,
                            "isTv",
                            "isTv(Landroid/content/Context;)Z",
                            0, 0, 1),
            new IndexedCallback(5));

    /** Preloads the default interstitial for the resumed activity unless one is already ready. */
    public static final void preloadInterstitial() {
        // Returns silently when the controller is disabled, uninitialized, unconfigured or already
        // ready; a load already in flight is screened out inside controller.preload.
        if (!enabled || !initialized) {
            return;
        }

        if (config == null || interstitialController.ready) {
            return;
        }

        Reference weakRef = resumedActivity;

        if (weakRef == null) {
            return;
        }

        Activity activity = (Activity) weakRef.get();

        if (activity == null) {
            return;
        }

        // The volatile field is read into a local so the lookup below uses one config even if the
        // field is replaced meanwhile.
        AdConfig config = AdManager.config;

        if (config == null) {
            return;
        }

        // Only the placement named "default" is used; without it nothing is preloaded.
        Object tmp = config.placements.get("default");

        if (tmp == null) {
            return;
        }

        Placement placement = (Placement) tmp;

        interstitialController.preload(
                /* activity = */ activity,
                /* placement = */ placement);
    }

    /** Registers the lifecycle callbacks once, then starts loading the config on a
     *  background thread unless already initialized or initializing. */
    public static void init(Context context) {
        if (!lifecycleRegistered) {
            Application application;
            if (context instanceof Application) {
                application = (Application) context;
            } else {
                application = null;
            }
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new TvLifecycleCallbacks());
                lifecycleRegistered = true;
            }
        }

        // compareAndSet lets only one caller start a load while the flag is set. A concurrent call
        // returns at once. The flag is cleared below when the id is missing, or by InitResult when
        // a load ends in error.
        if (initialized || !initializing.compareAndSet(false, true)) {
            return;
        }

        String appId;

        try {
            // Any exception, such as the package not being found, leaves the id null and takes the
            // not-configured path.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                            context.getPackageName(),
                            128);

            Bundle meta = info.metaData;

            String rawId = meta == null ? null : meta.getString("com.admaven.ads.APP_ID");
            // The id is trimmed, and an empty result is treated as missing.
            String metaId = rawId == null ? null : StringsKt.trim(rawId).toString();
            appId = metaId == null || metaId.length() <= 0 ? null : metaId;
        } catch (Throwable any) {
            appId = null;
        }

        if (appId == null || StringsKt.isBlank(appId)) {
            // initializing is cleared so a later init call can try again, and any queued request
            // receives the error.
            initializing.set(false);
            initError = "Ad-Maven SDK is not configured (missing com.admaven.ads.APP_ID in the app manifest)";
            Log.w("AdMavenAds", initError);
            notifyInitError(initError);
            return;
        } else {
            // The previous error is cleared before the background thread starts with the app id
            // and context.
            initError = null;
            Thread t = new Thread(
                    new TaskDispatcher(
                            2,
                            appId,
                            context),
                    "admaven-config");
            t.start();
        }
    }

    public static void notifyInitError(String error) {
        // The pending request is consumed once. After two failures in a row, the second finds
        // nothing queued and shows nothing. A queued request is also dropped silently when there
        // is no current activity.
        Pair pending = pendingRequest;

        if (pending == null) {
            return;
        }

        pendingRequest = null;

        SupportActivity current = currentActivity;

        if (current == null) {
            return;
        }

        mainHandler.post(new ErrorMessageTask(current, error));
    }

    public static void request(AdAction action, Activity activity) {
        if (initialized && config != null) {
            AdConfig current = config;
            Object tmp = null;
            if (current != null) {
                tmp = current.placements.get("default");
            }

            // Nothing Configured
            if (tmp == null) {
                SupportActivity currentActivity = AdManager.currentActivity;

                if (currentActivity == null) {
                    return;
                }

                mainHandler.post(new ErrorMessageTask(
                        currentActivity,
                        "interstitial is not configured for this app"));
                return;
            }

            Placement placement = (Placement) tmp;
            AdController c = interstitialController;

            // Ordinal 0 (PRELOAD) goes through preload and its backoff; ordinal 1 (SHOW) shows or
            // loads directly.
            switch (action.ordinal()) {
                case 0:
                    c.preload(activity, placement);
                    return;
                case 1:
                    PartnerAd ad = c.getOrCreateHandler(activity, placement);

                    if (ad == null) {
                        return;
                    }

                    // The controller flag and the partner's own isReady must both be true;
                    // otherwise the load path is taken.
                    if (c.ready && ad.handler.isReady()) {
                        Log.d("AdMavenAds", c.type.value + ": showing cached ad");

                        try {
                            ad.handler.show();
                        } catch (Throwable any) {
                            Log.e("AdMavenAds", c.type.value + ": partner threw during show", any);
                            c.ready = false;
                            c.loading = false;
                            c.reportPending = false;
                            c.retryAfter = SystemClock.elapsedRealtime() + 30000L;

                            AdType type = c.type;
                            String message = any.getMessage();
                            SdkInitListener.reportError(type,
                                    message == null ? any.getClass().getSimpleName() : message,
                                    true);
                        }

                    } else {
                        // Set before loading so that onReady posts the follow-up and onLoadFailed
                        // reports the failure as reported. If a load is already in flight, only
                        // this flag is set and the running load serves the request.
                        c.reportPending = true;

                        if (!c.loading) {
                            c.loading = true;
                            Log.d("AdMavenAds", c.type.value + ": loading for immediate show");

                            try {
                                ad.handler.load();
                            } catch (Throwable any) {
                                Log.e("AdMavenAds", c.type.value + ": partner threw during load", any);

                                c.ready = false;
                                c.loading = false;
                                c.reportPending = false;
                                c.retryAfter = SystemClock.elapsedRealtime() + 30000L;
                                AdType type = c.type;
                                String message = any.getMessage();
                                SdkInitListener.reportError(type,
                                        message == null ? any.getClass().getSimpleName() : message,
                                        true);
                            }
                        }
                    }
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            Pair pending = AdManager.pendingRequest;
            if ((pending != null ? (AdAction) pending.getFirst() : null) != AdAction.SHOW) {
                // The activity is held weakly so a queued request does not keep it alive.
                pendingRequest = new Pair(action, new WeakReference(activity));
            }

            Log.d("AdMavenAds", "request queued until init completes: interstitial " + action);

            // The application context is passed so that init can register the lifecycle callbacks;
            // the initializing guard keeps repeated queued requests to one load thread.
            Context appContext = activity.getApplicationContext();
            init(appContext);
        }
    }
}
