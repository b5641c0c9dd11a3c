/*
 * Tracks the load and show state of one ad type and turns partner SDK callbacks into listener
 * events. getOrCreateHandler builds a PartnerAd through the factory function for each activity,
 * and preload and AdManager.request use it to load or show. The on* callbacks arrive through the
 * listeners the factory attaches, since the factory gets this controller as its third argument.
 * They update the volatile flags and post events to AdManager.currentActivity on the main handler.
 * A failed load sets a 30-second backoff that preload honours.
 */
package app.adconfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.viewpager.widget.ListenerRunnable;

import com.live.geesports.activities.SupportActivity;

import deferred.DeferredRunnable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AdController {

    // Set once the close of the shown ad has been handled; cleared when an ad is shown
    public volatile boolean closed;

    // A load is in flight
    public volatile boolean loading;

    // The partner reports an ad loaded and not yet shown
    public volatile boolean ready;

    // Set by a show request; a failed load is then reported and a ready ad followed up
    public volatile boolean reportPending;

    // Set when the video finishes; cleared when an ad is shown
    public volatile boolean videoCompleted;

    /**
     * Handler on the main looper; onReady uses it to post the follow-up task for a waiting show
     * request.
     */
    public final Handler handler;

    // Handler created for the activity in activityRef
    public PartnerAd partnerAd;

    /**
     * elapsedRealtime in ms before which preload does nothing; 0 means no backoff. A failure at
     * 100000 ms blocks preloads until 130000 ms.
     */
    public volatile long retryAfter;

    /**
     * Compared by identity with the caller's activity. Being weak, it lets a finished activity be
     * collected even though the PartnerAd stays cached.
     */
    public WeakReference activityRef;

    public final AdType type;

    /**
     * The Function3 passed in is cast here, so the constructor throws ClassCastException for any
     * other kind of function; initListener is not stored.
     */
    public final FunctionReferenceImpl factory;

    public AdController(AdType type, SdkInitListener initListener, Function3 callback) {
        super();
        this.type = type;
        factory = (FunctionReferenceImpl) callback;
        handler = new Handler(Looper.getMainLooper());
    }

    // Reuses the handler for the same activity, otherwise creates one through the factory
    public final PartnerAd getOrCreateHandler(Activity activity, Placement placement) {
        PartnerAd current = this.partnerAd;
        if (current != null) {
            Reference ref = activityRef;

            // A cleared reference yields null, which never equals a live activity, so a new
            // handler is built in that case.
            Activity ptr = ref != null ? (Activity) ref.get() : null;

            if (ptr == activity) {
                return current;
            }
        }

        try {
            Object ad = ((Function3) factory).invoke(activity, placement, this);

            partnerAd = (PartnerAd) ad;
            activityRef = new WeakReference<>(activity);
            // ready is taken from the new partner handler, so an ad it has already cached counts
            // at once. loading is cleared so the next preload or show starts a load on this
            // handler.
            ready = ((PartnerAd) ad).handler.isReady();
            loading = false;

            return (PartnerAd) ad;
        } catch (Throwable t) {
            Log.e("AdMavenAds", type.value + ": could not create handler", t);
            AdType type = this.type;
            String message = t.getMessage();
            SdkInitListener.reportError(type,
                    message == null ? t.getClass().getSimpleName() : message,
                    true);
            return null;
        }
    }

    public final void onClicked() {
        Log.d("AdMavenAds", type.value + ": clicked");
        SupportActivity activity = AdManager.currentActivity;

        if (activity != null) {
            AdType type = this.type;
            AdManager.mainHandler.post(new EventRunnable(activity, type, 0));
        }
    }

    public final void onClosed(Boolean completed, String interaction) {
        // Duplicate close callbacks are ignored until onShown clears the flag for the next ad.
        if (!closed) {
            closed = true;

            boolean completedResult;

            // INTERSTITIAL (ordinal 0) uses only videoCompleted. REWARDED (ordinal 1) prefers the
            // completed argument when it is non-null. For example, a rewarded ad closed with
            // completed == null after onVideoCompleted counts as completed.
            int ordinal = type.ordinal();

            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    completedResult = completed != null ? completed : videoCompleted;
                }
            } else {
                completedResult = videoCompleted;
            }

            Log.d("AdMavenAds", type.value + ": closed via " + interaction + " (completeView=" + completed + ", videoCompleted=" + videoCompleted + ") -> completed=" + completedResult);

            AdType adType = type;

            SupportActivity currentActivity = AdManager.currentActivity;

            if (currentActivity != null) {
                AdManager.mainHandler.post(
                        new ListenerTask(currentActivity, adType, completedResult));
            }

            // A completed rewarded ad earns the reward
            if (adType == AdType.REWARDED && completedResult) {
                Log.d("AdMavenAds", "user earned the reward");

                currentActivity = AdManager.currentActivity;

                if (currentActivity != null) {
                    AdManager.mainHandler.post(
                            new ListenerRunnable(10, currentActivity));
                }
            }

            // reload once done
            if (adType == AdType.INTERSTITIAL) {
                AdManager.preloadInterstitial();
            }
        }
    }

    public final void onLoadFailed(String message) {
        ready = false;
        loading = false;
        // reportPending is read and cleared here, and its value is passed to reportError. A
        // failure after a show request is therefore flagged as reported, and one from a plain
        // preload is not.
        boolean reported = reportPending;
        reportPending = false;
        retryAfter = SystemClock.elapsedRealtime() + 30000L;

        Log.w("AdMavenAds", type.value + ": load failed: " + message + " (reported=" + reported + ')');

        SdkInitListener.reportError(type, message, reported);
    }

    public final void onReady() {
        ready = true;
        loading = false;
        retryAfter = 0L;
        Log.d("AdMavenAds", type.value + ": ready");

        AdType adType = type;
        SupportActivity curr = AdManager.currentActivity;

        if (curr != null) {
            AdManager.mainHandler.post(new EventRunnable(curr, adType, 2));
        }

        // The flag is cleared before posting, so a waiting show request gets exactly one follow-up
        // task per load.
        if (reportPending) {
            reportPending = false;
            handler.post(new DeferredRunnable(12, this));
        }
    }

    public final void onShowFailed(String message) {
        // Unlike a load failure, a show failure sets no backoff and leaves loading untouched.
        ready = false;
        Log.w("AdMavenAds", type.value + ": show failed: " + message);

        SdkInitListener.reportError(type, message, true);
    }

    public final void onShown() {
        // Resetting these three flags lets the coming close be handled and judged only by this
        // showing.
        ready = false;
        videoCompleted = false;
        closed = false;
        Log.d("AdMavenAds", type.value + ": shown");

        AdType adType = type;

        SupportActivity currentActivity = AdManager.currentActivity;

        // With no current activity the event is dropped, not queued.
        if (currentActivity == null) {
            return;
        }

        AdManager.mainHandler.post(
                new EventRunnable(currentActivity, adType, 3));
    }

    public final void onVideoCompleted() {
        videoCompleted = true;
        Log.d("AdMavenAds", type.value + ": video completed");

        AdType adType = type;

        SupportActivity activity = AdManager.currentActivity;

        if (activity == null) {
            return;
        }

        AdManager.mainHandler.post(
                new EventRunnable(activity, adType, 1));
    }

    public final void preload(Activity activity, Placement placement) {
        // Backoff check; the SHOW path in AdManager.request does not consult retryAfter.
        if (SystemClock.elapsedRealtime() < this.retryAfter) {
            Log.d("AdMavenAds", this.type.value + ": preload skipped, backing off after a failed load");
        } else {
            PartnerAd partnerAd = getOrCreateHandler(activity, placement);
            if (partnerAd == null) {
                return;
            }

            // load only if not ready and not already loading
            if (!ready && !loading) {
                loading = true;

                Log.d("AdMavenAds", type.value + ": preloading");

                // A thrown exception is handled like a failed load: flags are cleared, a 30 s
                // backoff starts and the error is reported with reported=true.
                try {
                    partnerAd.handler.load();
                } catch (Throwable throwable) {
                    Log.e("AdMavenAds", type.value + ": partner threw during load", throwable);

                    ready = false;
                    loading = false;
                    reportPending = false;
                    retryAfter = SystemClock.elapsedRealtime() + 30000L;

                    String message = throwable.getMessage();
                    SdkInitListener.reportError(type,
                            message == null ? throwable.getClass().getSimpleName() : message,
                            true);
                }
            }
        }
    }
}
