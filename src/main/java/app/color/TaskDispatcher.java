/*
 * Runs one of many small deferred actions, chosen by the int type given at construction and
 * applied to the untyped target and task, which each case casts to the kinds it expects. Cases 0
 * through 25 each return after their action; any other type falls to the final block, which passes
 * the task list to the router's sink under the router's key. Some cases chain. Type 2 parses the
 * ad configuration and posts type 3 on the ad manager's main handler to start the ad SDK, and type
 * 21 maps the active network to a code for a NetworkMonitor. Callers must pair each type with
 * matching argument kinds, or the casts throw ClassCastException.
 */
package app.color;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Surface;

import com.bumptech.glide.manager.ConnectivityReceiver;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import kotlin.jvm.internal.Intrinsics;

import playback.PlayerHolder;
import playback.StreamPlayer;
import playback.Task;

import sync.Completion;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.adconfig.AdConfig;
import app.adconfig.AdManager;
import app.adconfig.InitResult;
import app.adconfig.SdkInitListener;
import app.adconfig.TvAdGuard;

import app.runner.EventTask;

import app.ui.multi.MultiHandler;

import hls.Binding;

import routing.Router;

import intents.IntentHandler;

import tasks.TaskHolder;

import deferred.DeferredList;
import deferred.LazyProvider;

import handles.ValueListener;
import handles.WeakHandle;

import tracks.Publisher;
import tracks.Track;

import media.Format;
import media.Frame;

import platform.Constants;
import platform.HandlerThreadHolder;
import platform.NetworkMonitor;

import sources.PlayerSource;

public final class TaskDispatcher implements Runnable {

    /**
     * The fields are final and set once by the constructor, so a dispatcher built on one thread is
     * fully visible when it runs on another.
     */
    public final Object target;
    public final Object task;
    public final int type;

    public TaskDispatcher(int type, Object target, Object task) {
        this.type = type;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        // Every listed case ends with return; only types outside 0..25 reach the code after the
        // switch.
        switch (type) {
            case 0:
                ((ColorUtils) target).apply((Typeface) task);
                return;
            case 1:
                dispatch.Pending pending = (dispatch.Pending) target;
                Frame frame = (Frame) task;
                dispatch.Dispatcher dispatcher = pending.dispatcher;
                // A count of zero or a cancelled pending entry drops the frame without creating a
                // handler.
                int keepAlive = dispatcher.count;
                if (keepAlive == 0 || pending.cancelled) {
                    return;
                }
                Looper looper = dispatcher.looper;
                // Throws NullPointerException here if the dispatcher has no looper, before any
                // handler is created.
                looper.getClass();
                // The handler is built for the entry's index first, and only then is the entry
                // added to the dispatcher's pending list.
                pending.handler = dispatcher.create(looper, pending.index, frame, false);
                dispatcher.pending.add(pending);
                return;
            case 2:
                String sdkUrl = (String) target;
                Context applicationContext = (Context) task;
                try {
                    // The text that fetchSdkConfig returns for sdkUrl is parsed and stored in
                    // AdManager.config, and then the config is posted to the main handler as type
                    // 3.
                    AdConfig cfg = AdManager.config = common.Utils.parseConfig(SdkInitListener.fetchSdkConfig(sdkUrl));
                    AdManager.mainHandler.post(new TaskDispatcher(3, applicationContext, cfg));
                } catch (Throwable t) {
                    // When the throwable has no message, its simple class name is used, so the
                    // logged and reported error always names a cause.
                    String cause = t.getMessage();
                    if (cause == null) {
                        cause = t.getClass().getSimpleName();
                    }
                    String error = "could not load Ad-Maven config: ".concat(cause);
                    Log.e("AdMavenAds", error, t);
                    // The failure is reported on the main handler through an InitResult carrying
                    // the error text and 0.
                    AdManager.mainHandler.post(new InitResult(error, 0));
                }
                return;
            case 3:
                Context context = (Context) target;
                AdConfig config2 = (AdConfig) task;
                Handler handler2 = AdManager.mainHandler;
                try {
                    // Debug output and the consent, do-not-track and COPPA flags are set on the
                    // SDK before init is called with the partner id and key from the config.
                    MBridgeConstans.DEBUG = false;
                    com.mbridge.msdk.system.MBridgeSDKImpl sdk =
                            MBridgeSDKFactory.getMBridgeSDK();
                    sdk.setConsentStatus(context, 1);
                    sdk.setDoNotTrackStatus(context, false);
                    sdk.setCoppaStatus(context, false);
                    Map<String, String> map = sdk.getMBConfigurationMap(config2.partnerAppId, config2.partnerAppKey);
                    sdk.init(map, context, new SdkInitListener());
                } catch (Throwable t) {
                    // On any throwable, the initializing flag is cleared, the cause is stored in
                    // AdManager.initError and passed to notifyInitError; the class-name fallback
                    // keeps that cause non-null for the check.
                    AdManager.initializing.set(false);
                    String cause2 = t.getMessage();
                    if (cause2 == null) {
                        cause2 = t.getClass().getSimpleName();
                    }
                    AdManager.initError = cause2;
                    Log.e("AdMavenAds", "initialization threw", t);
                    String i = AdManager.initError;
                    Intrinsics.checkNotNull(i);
                    AdManager.notifyInitError(i);
                }
                return;
            case 4:
                // The activity is held weakly and may already be gone; only a live activity that
                // is neither finishing nor destroyed is closed.
                Reference<Activity> activity = (WeakReference<Activity>) target;
                TvAdGuard guard = (TvAdGuard) task;
                Activity activity2 = activity.get();
                if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                    Log.i("AdMavenAds", "closing ad on TV");
                    activity2.finish();
                    // After closing, a Task of type 13 for the guard's ad session is posted on the
                    // guard's handler 1.5 seconds later.
                    guard.handler.postDelayed(new Task(13, guard.adSession), 1500L);
                }
                return;
            case 5:
                Binding binding2 = (Binding) target;
                hls.Source source = (hls.Source) task;
                MultiHandler multiHandler = binding2.holder;
                Uri key = source.uri;
                hls.Loader loader = (hls.Loader) multiHandler.target;
                // Marks as finished the cache entry keyed by the source's uri, in the loader
                // reached through the binding's holder.
                loader.cache.entries.get(key).setFinished(true);
                return;
            case 6:
                CalCpt.f((CalCpt) target, (HashMap) task);
                return;
            case 7:
                playlist.Request request2 = (playlist.Request) target;
                Uri uri = (Uri) task;
                request2.paused = false;
                request2.load(uri);
                return;
            case 8:
                LazyProvider provider = (LazyProvider) target;
                WeakHandle value = (WeakHandle) task;
                // The provider takes one value; a second delivery throws IllegalStateException.
                if (provider.value != LazyProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueListener listener;
                // The listener is taken and cleared and the value stored under the provider's
                // lock, and the listener is called only after the lock is released.
                synchronized (provider) {
                    listener = provider.listener;
                    provider.listener = null;
                    provider.value = value;
                }

                listener.onValue(value);
                return;
            case 9:
                TaskDispatcher.this.deliverResult();
                return;
            case 10:
                platform.Receiver receiver = (platform.Receiver) target;
                receiver.accept(task);
                return;
            case 11:
                Publisher publisher = (Publisher) target;
                packets.Packet packet = (packets.Packet) task;
                publisher.publish(packet);
                return;
            case 12:
                Runnable runnable = (Runnable) target;
                Completion completion = (Completion) task;
                // The completion is signalled in finally, so it fires even when the runnable
                // throws; that exception still propagates.
                try {
                    runnable.run();
                } finally {
                    completion.complete();
                }
                return;
            case 13:
                executors.ThreadConfig config = (executors.ThreadConfig) target;
                Runnable runnable2 = (Runnable) task;
                // The priority and the optional StrictMode policy apply to the thread running this
                // dispatcher and stay in effect after the runnable returns.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable2.run();
                return;
            case 14:
                Callable task2 = (Callable) target;
                TaskHolder taskHolder = (TaskHolder) task;
                executors.CompletableTask task3 = (executors.CompletableTask) taskHolder.task;
                futures.Completer completer = task3;
                try {
                    // An Exception from the callable goes to the completer as an error; Errors are
                    // not caught.
                    completer.setResult(task2.call());
                } catch (Exception e) {
                    completer.setError(e);
                }
                return;
            case 15:
                Context context2 = (Context) target;
                platform.Startup startup = (platform.Startup) task;
                // The AudioManager is stored in the shared static before startup runs, so code
                // started here can use it.
                common.Utils.audioManager = (AudioManager) context2.getSystemService(Context.AUDIO_SERVICE);
                startup.start();
                return;
            case 16:
                messaging.Notifier notifier = (messaging.Notifier) target;
                String message2 = (String) task;
                // The message is dispatched with Boolean.FALSE as the first argument.
                notifier.dispatch(Boolean.FALSE, message2);
                return;
            case 17:
                IntentHandler intentStandardHandler = (IntentHandler) target;
                Intent intent = (Intent) task;
                intentStandardHandler.handle(intent);
                return;
            case 18:
                suppliers.Provider provider2 = (suppliers.Provider) target;
                promises.Promise promise = (promises.Promise) task;
                try {
                    // The computed value resolves the promise; an Exception from compute or
                    // resolve fails the promise's future instead.
                    Object val = provider2.compute();
                    promise.resolve(val);
                } catch (Exception e) {
                    promise.future.setException(e);
                }
                return;
            case 19:
                accumulators.Accumulator accumulator = (accumulators.Accumulator) target;
                playback.StateMapper mapper = (playback.StateMapper) task;
                // The mapped state is stored back on the accumulator, and an Update carrying it is
                // posted only while the holder's looper thread is alive. If that thread has ended,
                // the state still changes but no update is sent.
                Object state = accumulator.state;
                state = mapper.apply(state);
                accumulator.state = state;
                platform.Update update = new platform.Update(accumulator, state, 1);
                HandlerThreadHolder holder = (HandlerThreadHolder) accumulator.holder;
                Thread thread = holder.handler.getLooper().getThread();
                if (thread.isAlive()) {
                    holder.post(update);
                }
                return;
            case 20:
                NetworkMonitor monitor = (NetworkMonitor) target;
                Context ctx = (Context) task;
                IntentFilter filter = new IntentFilter();
                // The action string is the platform's connectivity-change broadcast, and the
                // receiver is bound to this monitor.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // ConnectivityReceiver with type 5 receives the connectivity broadcasts for this monitor.
                ctx.registerReceiver(new ConnectivityReceiver(5, monitor), filter);
                return;
            case 21:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) target;
                Context context3 = (Context) task;
                NetworkMonitor networkMonitor = (NetworkMonitor) connectivityReceiver.target;
                ConnectivityManager cm = (ConnectivityManager) context3.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The code stays 0 when there is no ConnectivityManager or when reading the active
                // network throws SecurityException. The labelled block lets each branch leave with
                // its code set.
                int networkType = 0;
                mainBlock: {
                    if (cm != null) {
                        NetworkInfo activeNetwork;
                        try {
                            activeNetwork = cm.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            networkType = 0;
                            break mainBlock;
                        }
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetwork == null || !activeNetwork.isConnected()) {
                            networkType = 1;
                        } else {
                            // Network type 1 gives 2, and types 0, 4 and 5 are refined by subtype.
                            // Type 6 gives 5, type 9 gives 7, and every other type gives 8.
                            int ntype = activeNetwork.getType();
                            if (ntype == 1) {
                                networkType = 2;
                            } else if (ntype == 0 || ntype == 4 || ntype == 5) {
                                // For example, the LTE subtype gives 5, NR gives 9 only from
                                // Android Q and 0 below it, and any unlisted subtype gives 6.
                                switch (activeNetwork.getSubtype()) {
                                    case 1 /* NETWORK_TYPE_GPRS */:
                                    case 2 /* NETWORK_TYPE_EDGE */:
                                        networkType = 3;
                                        break mainBlock;
                                    case 3 /* NETWORK_TYPE_UMTS */:
                                    case 4 /* NETWORK_TYPE_CDMA */:
                                    case 5 /* NETWORK_TYPE_EVDO_0 */:
                                    case 6 /* NETWORK_TYPE_EVDO_A */:
                                    case 7 /* NETWORK_TYPE_1xRTT */:
                                    case 8 /* NETWORK_TYPE_HSDPA */:
                                    case 9 /* NETWORK_TYPE_HSUPA */:
                                    case 10 /* NETWORK_TYPE_HSPA */:
                                    case 11 /* NETWORK_TYPE_IDEN */:
                                    case 12 /* NETWORK_TYPE_EVDO_B */:
                                    case 14 /* NETWORK_TYPE_EHRPD */:
                                    case 15 /* NETWORK_TYPE_HSPAP */:
                                    case 17 /* NETWORK_TYPE_TD_SCDMA */:
                                        networkType = 4;
                                        break mainBlock;
                                    case 13 /* NETWORK_TYPE_LTE */:
                                        networkType = 5;
                                        break mainBlock;
                                    case 18 /* NETWORK_TYPE_IWLAN */:
                                        networkType = 2;
                                        break mainBlock;
                                    case 20 /* NETWORK_TYPE_NR */:
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            networkType = 9;
                                            break mainBlock;
                                        }
                                        networkType = 0;
                                        break mainBlock;
                                    default:
                                        networkType = 6;
                                        break mainBlock;
                                }
                            } else if (ntype == 6) {
                                networkType = 5;
                            } else if (ntype != 9) {
                                networkType = 8;
                            } else {
                                networkType = 7;
                            }
                        }
                    }
                }

                // On Android S and later, a result of 5 goes to a telephony callback bound to the
                // monitor and run on its executor, and the method returns without calling
                // notifyType. A RuntimeException from the telephony calls falls through to report
                // 5 directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context3.getSystemService(Context.TELEPHONY_SERVICE);
                        tm.getClass();
                        platform.NetworkTypeCallback callback = new platform.NetworkTypeCallback(networkMonitor);
                        tm.registerTelephonyCallback(networkMonitor.executor, callback);
                        tm.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        // Fall back to reporting the plain type below.
                    }
                }

                networkMonitor.notifyType(networkType);
                return;
            case 22:
                sessions.SessionHolder sessionHolder = (sessions.SessionHolder) target;
                Format format = (Format) task;
                Object eventSource = sessionHolder.target;
                ((sources.EventSource) eventSource).listeners.add(format);
                return;
            case 23:
                sessions.SessionHolder holderRef = (sessions.SessionHolder) target;
                Format format2 = (Format) task;
                PlayerSource playerRef = (PlayerSource) holderRef.target;
                int playerId = Constants.VALUE;
                StreamPlayer player = ((PlayerHolder) playerRef).player;
                // The format is stored on the player before listeners get event 25 carrying a
                // FormatChanged for it.
                player.format = format2;
                player.listeners.dispatch(25, new playback.FormatChanged(format2));
                return;
            case 24:
                dispatchEvent();
                return;
            case 25:
                surfaces.SurfaceState surfaceState = (surfaces.SurfaceState) target;
                SurfaceTexture newTexture = (SurfaceTexture) task;
                SurfaceTexture oldTexture = surfaceState.texture;
                Surface oldSurface = surfaceState.surface;
                // A new Surface wraps the incoming texture and is stored, and every listening
                // player is switched to it. Only then are the old texture and surface released, so
                // those players are moved off the old surface before it goes.
                Surface newSurface = new Surface(newTexture);
                surfaceState.texture = newTexture;
                surfaceState.surface = newSurface;
                for (PlayerHolder holder2 : surfaceState.listeners) {
                    holder2.player.setSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
        }
        // Reached for any type outside 0..25: the list is delivered to the router's sink under the
        // router's key.
        Router router = (Router) target;
        List list = (List) task;
        sinks.Sink sink = (sinks.Sink) router.sink;
        String key2 = (String) router.key;
        sink.deliver(key2, list);
    }

    /**
     * Used by type 24: creates an analytics event for the engine's current track and posts it with
     * code 1020, wrapping the gate in an EventTask of type 19.
     */
    private void dispatchEvent() {
        sessions.SessionHolder event = (sessions.SessionHolder) target;
        playback.Gate eventTask = (playback.Gate) task;
        synchronized (eventTask) {
        }
        Object playerHolderRef = event.target;
        PlayerSource playerSource = (PlayerSource) playerHolderRef;
        int playerInstance = Constants.VALUE;
        StreamPlayer player = ((PlayerHolder) playerSource).player;
        analytics.Engine t = player.engine;
        Object ctx = t.context.current;
        Track track = (Track) ctx;
        analytics.Event createEvent = t.createEvent(track);
        t.post(createEvent, 1020,
                new EventTask(createEvent, eventTask, 19));
    }

    /**
     * Used by type 9: under the list's lock, the handle is queued in pending while items is still
     * null; otherwise its current referent is added to items directly.
     */
    private void deliverResult() {
        DeferredList deferredList = (DeferredList) target;
        WeakHandle weakHandle = (WeakHandle) task;
        synchronized (deferredList) {
            if (deferredList.items == null) {
                deferredList.pending.add(weakHandle);
            } else {
                deferredList.items.add(weakHandle.get());
            }
        }
    }
}
