/*
 * Function1 whose behaviour is picked by kind. Kind 0 reports whether an activity's class name is
 * in PARTNER_ACTIVITY_NAMES. Kind 1 decides whether the device is a TV. Kind 2 passes a Throwable
 * to the receiver JobHandle's handleFailure. Other kinds run each ScheduledRequest of the receiver
 * HeartbeatScheduler. Kinds 2 and up depend on the receiver held by FunctionReferenceImpl, and
 * AdManager builds only kinds 0 and 1.
 */
package app.adconfig;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;

import jobs.JobHandle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import scheduling.HeartbeatScheduler;
import scheduling.ScheduledRequest;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class CheckFunction extends FunctionReferenceImpl implements Function1 {

    public final int kind;

    public CheckFunction(int arity, Object receiver, Class owner, String name, String desc,
                         int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, desc, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // isPartnerAdActivity
                Activity activity = (Activity) arg;
                return TvAdGuard.PARTNER_ACTIVITY_NAMES.contains(activity.getClass().getName());
            }

            case 1: {
                // isTv
                Context context = (Context) arg;
                Object systemService = context.getSystemService(Context.UI_MODE_SERVICE);
                UiModeManager manager;
                if (systemService instanceof UiModeManager) {
                    manager = (UiModeManager) systemService;
                } else {
                    manager = null;
                }
                PackageManager packageManager;
                boolean isTv;
                // The device counts as a TV if the UI mode type is 4, if it has the leanback or
                // fire_tv feature, or if it lacks a touchscreen. A phone in a normal mode with a
                // touchscreen gives false; a box without a touchscreen gives true.
                if ((manager == null || manager.getCurrentModeType() != 4)
                        && !(packageManager = context.getPackageManager())
                        .hasSystemFeature("android.software.leanback")
                        && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")
                        && packageManager.hasSystemFeature("android.hardware.touchscreen")) {
                    isTv = false;
                } else {
                    isTv = true;
                }
                return isTv;
            }

            case 2: {
                // handleFailure
                ((JobHandle) receiver).handleFailure((Throwable) arg);
                return Unit.INSTANCE;
            }

            default: {
                HeartbeatScheduler scheduler = (HeartbeatScheduler) receiver;
                ReentrantLock lock = scheduler.lock;
                lock.lock();
                List list;
                // The requests are copied under the lock so they run after it is released; changes
                // they make to the map do not affect this pass.
                try {
                    list = CollectionsKt.toList(scheduler.requests.values());
                } finally {
                    lock.unlock();
                }

                // Each registered request is run in turn.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((ScheduledRequest) iterator.next()).run();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
