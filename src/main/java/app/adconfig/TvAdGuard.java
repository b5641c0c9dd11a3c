/*
 * Holds what the TV guard needs: a predicate that recognises partner ad activities, a predicate
 * that recognises a TV, and the session action. It also keeps a Handler on the main looper, so
 * scheduled closes run on the UI thread, and a weak set of activities that already have a close
 * scheduled. That set lets a caller avoid scheduling a second close for the same activity.
 */
package app.adconfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Closes a partner ad activity opened on a TV, where it can't be closed without a touchscreen.
 * TvLifecycleCallbacks schedules the close and TaskDispatcher 4 runs it; adSession runs after.
 */
public final class TvAdGuard {
    /** The partner SDK's full-screen ad activities, matched by exact class name. */
    public static final Set<String> PARTNER_ACTIVITY_NAMES = Collections.singleton(
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity");
    public static final PartnerActivityFilter PARTNER_FILTER = new PartnerActivityFilter();

    public final Function1 isPartnerAdActivity;
    public final Function1 isTv;
    public final Runnable adSession;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Activities with a close scheduled; weak, so a finished activity is not kept. */
    public final Set<Activity> closingActivities = Collections.newSetFromMap(new WeakHashMap<>());

    public TvAdGuard(Function1 isPartnerAdActivity, Function1 isTv, Runnable adSession) {
        this.isPartnerAdActivity = isPartnerAdActivity;
        this.isTv = isTv;
        this.adSession = adSession;
    }
}
