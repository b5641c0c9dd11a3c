/*
 * Adapts one object to many callback and utility interfaces: each instance holds an int type and a
 * target, and every interface method casts target to the class it needs, so an instance works only
 * through the methods that match its target. For some type codes the constructor builds a fresh
 * container as target (map, counter, byte buffer, deque, set, cache or two-int array); other
 * instances receive their target from outside or through wrap. After construction the type is read
 * only by onMenuChanged and onMenuItemClicked, which use it to choose between an action menu view
 * and a toolbar. getInstance keeps one shared instance of type 0 whose target starts null.
 */
package app.ui.multi;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.adconfig.AdController;

import analytics.EventLogger;

import appcompat.ActionBarHost;
import appcompat.WindowDelegate;

import app.cache.internal.CacheTask;
import app.cache.internal.ResponseAdapter;

import chips.CheckedStateListener;

import com.google.android.material.chip.ChipGroup;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import common.TrackGroup;

import components.ServicePart;

import cues.Cue;

import database.QueryStatement;

import instances.InstanceSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import lru.SizedCache;

import measurement.EnabledCheck;
import measurement.MeasurementCore;
import measurement.MeasurementLog;
import measurement.MeasurementService;

import media.ChildPeriod;
import media.CompositeMediaPeriod;

import menu.DeferredCall;
import menu.MenuBuilderCallback;
import menu.MenuCallback;
import menu.MenuModel;

import org.json.JSONObject;

import profileinstall.InstallDiagnostics;

import providers.ValueProvider;

import reader.ByteReader;
import reader.EndOfDataException;

import kotlin.jvm.internal.Intrinsics;

import source.LoadCallback;
import source.LoadableSource;
import source.TrackGroupList;

import sqlite.BindableQuery;
import sqlite.StatementBinder;

import subtitle.Subtitle;
import subtitle.SubtitleParser;

import text.EditTextWrapper;

import util.Checks;
import util.ParsableBytes;
import util.Platform;

import webvtt.CueParser;

import widget.ItemClickHandler;
import widget.MenuItemClickListener;
import widget.MenuPresenter;

/**
 * Class for handling Multiple interface and rewiring them
 * to their respective call backs
 */
public final class MultiHandler implements BindableQuery, InstallDiagnostics,
        EventLogger, ValueProvider, SubtitleParser, MenuCallback, CheckedStateListener, LoadCallback,
        RewardVideoListener, ByteReader, MenuBuilderCallback, EnabledCheck, InstanceSource {

    /**
     * Written only inside getInstance under the class lock; volatile so the unlocked first check
     * never sees a half-built object.
     */
    public static volatile MultiHandler instance;
    public final int type;
    /**
     * Each method casts this to its own expected class, so calling a method whose class doesn't
     * match the target throws ClassCastException.
     */
    public Object target;

    /**
     * Codes 4, 5, 9, 12, 15, 17 and 28 get a fresh container; any other code leaves target null.
     * For example, 12 gives the deque used by obtain and recycle, 9 the buffer parseSubtitles
     * reuses, 15 the set removeRoute edits and 28 the array getViewBounds fills.
     */
    public MultiHandler(int type) {
        this.type = type;

        switch (this.type){
            case 4:
                this.target = new HashMap();
                break;
            case 5:
                this.target = new AtomicInteger(0);
                break;
            case 9:
                this.target = new ParsableBytes();
                break;
            case 12:
                this.target = new ArrayDeque();
                break;
            case 15:
                this.target = new LinkedHashSet();
                break;
            case 17:
                this.target = new SizedCache(500L);
                break;
            case 28:
                this.target = new int[2];
                break;
        }
    }

    /**
     * Rejects null up front with NullPointerException, so a type 13 instance always has a target.
     */
    public static MultiHandler wrap(Object obj) {
        if (obj == null) {
            throw new NullPointerException("instance cannot be null");
        }

        return new MultiHandler(13, obj);
    }

    public MultiHandler(EditText editText) {
        this.type = 21;
        this.target = new EditTextWrapper(editText);
    }

    public MultiHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from each creating an instance.
     */
    public static MultiHandler getInstance() {
        if (instance == null) {
            synchronized (MultiHandler.class) {
                if (instance == null) {
                    instance = new MultiHandler(0);
                }
            }
        }
        
        return instance;
    }

    /**
     * Each call counts down the period's pending children, and only the call that brings the count
     * to zero or below builds the track list and reports the period prepared. Two passes are used,
     * first to total the group counts and then to fill, so the array is sized exactly: children
     * with 2 and 3 groups give an array of 5, the first child's groups at 0 and 1 and the second's
     * at 2 to 4.
     */
    public void prepareTracks() {
        CompositeMediaPeriod period = (CompositeMediaPeriod) target;
        int pending = period.pendingCount - 1;
        period.pendingCount = pending;
        if (pending > 0) {
            return;
        }
        int trackCount = 0;
        for (ChildPeriod child : period.children) {
            // ensurePrepared is called before each read of trackGroups, so the groups are ready
            // before they are counted or copied.
            child.ensurePrepared();
            trackCount += child.trackGroups.length;
        }
        TrackGroup[] trackGroups = new TrackGroup[trackCount];
        int index = 0;
        for (ChildPeriod child : period.children) {
            child.ensurePrepared();
            int groupCount = child.trackGroups.length;
            for (int i = 0; i < groupCount; i++) {
                child.ensurePrepared();
                trackGroups[index] = child.trackGroups.get(i);
                index++;
            }
        }
        period.trackGroups = new TrackGroupList(trackGroups);
        // The callback runs only after trackGroups has been assigned, so it sees the finished
        // list.
        period.callback.onPrepared(period);
    }

    /**
     * The closing flag is not read; the menu is closed on the window delegate every time.
     */
    @Override
    public void handleResult(MenuModel menu, boolean closing) {
        WindowDelegate target = (WindowDelegate) this.target;
        target.closeMenu(menu);
    }

    @Override
    public Subtitle parseBytes(byte[] data, int offset, int limit) {
        return parseToLegacySubtitle(data, offset, limit);
    }

    /**
     * With a null or empty package name, the event is reported on the core's log channel as having
     * no app id, or dropped silently when there is no core. Otherwise the logging is deferred onto
     * the service's scheduler as a DeferredCall carrying this handler, the three arguments and the
     * code 9.
     */
    @Override
    public void logEvent(String packageName, String eventName, Bundle bundle) {
        MeasurementService analyticsConnector = (MeasurementService) target;
        if (TextUtils.isEmpty(packageName)) {
            MeasurementCore logger = analyticsConnector.core;
            if (logger != null) {
                MeasurementLog log = logger.log;
                // The core is checked as initialized before its log channel is used.
                MeasurementCore.checkInitialized(log);
                log.channel.report(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        analyticsConnector.getScheduler().runLater(new DeferredCall(this, packageName, eventName, bundle, 9));
    }

    /**
     * Binding positions start at 1, so slot 0 of each array is never read. The code at each index
     * chooses which array supplies the value: 1 long, 2 double, 3 string, 4 blob, 5 null, and any
     * other code binds nothing. For example, types {0, 3, 1} bind stringBindings[1] at 1 and
     * longBindings[2] at 2.
     */
    @Override
    public void dispatchEntries(StatementBinder binder) {
        QueryStatement query = (QueryStatement) target;

        int length = query.bindingTypes.length;
        for (int index = 1; index < length; index++) {
            int bindingType = query.bindingTypes[index];
            if (bindingType == 1) {
                binder.bindLong(index, query.longBindings[index]);
            } else if (bindingType == 2) {
                binder.bindDouble(index, query.doubleBindings[index]);
            } else if (bindingType == 3) {
                String value = query.stringBindings[index];
                // A string slot marked type 3 must hold a value; checkNotNull throws if it is
                // null, and blobs are checked the same way.
                Intrinsics.checkNotNull(value);
                binder.bindString(index, value);
            } else if (bindingType == 4) {
                byte[] blob = query.blobBindings[index];
                Intrinsics.checkNotNull(blob);
                binder.bindBlob(index, blob);
            } else if (bindingType == 5) {
                binder.bindNull(index);
            }
        }
    }

    @Override
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Turns the result code into its name for the ProfileInstaller log, then stores the code on
     * the receiver. Code 9 and any code not listed keep the empty message.
     */
    @Override
    public void onResult(int resultCode, Object data) {
        String resultMessage = "";
        if (resultCode == 1) {
            resultMessage = "RESULT_INSTALL_SUCCESS";
        } else if (resultCode == 2) {
            resultMessage = "RESULT_ALREADY_INSTALLED";
        } else if (resultCode == 3) {
            resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (resultCode == 4) {
            resultMessage = "RESULT_NOT_WRITABLE";
        } else if (resultCode != 5) {
            switch (resultCode) {
                case 6:
                    resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                case 7:
                    resultMessage = "RESULT_IO_EXCEPTION";
                    break;
                case 8:
                    resultMessage = "RESULT_PARSE_EXCEPTION";
                    break;
                case 10:
                    resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                    break;
                case 11:
                    resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                    break;
            }
        } else {
            resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        }

        // Codes 6, 7 and 8 go out as errors with data cast to Throwable, so for those codes data
        // must be a Throwable or null; every other code is logged at debug level.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultMessage);
        } else {
            Log.e("ProfileInstaller", resultMessage, (Throwable) data);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public Object createFactory() {
        // The seven fields are passed in order, the first four as Dependency, the next two as
        // ServicePart and the last as Settings; a field of any other type fails its cast.
        db.DependencySet dependencies = (db.DependencySet) target;
        return new components.CompositeService(
                (inject.Dependency) dependencies.first,
                (inject.Dependency) dependencies.second,
                (inject.Dependency) dependencies.third,
                (inject.Dependency) dependencies.fourth,
                (ServicePart) dependencies.fifth,
                (ServicePart) dependencies.sixth,
                (config.Settings) dependencies.seventh);
    }

    @Override
    public Object get() {
        return target;
    }

    /**
     * Type 25 treats target as an ActionMenuView and forwards to its callback when one is set;
     * every other type treats target as a Toolbar.
     */
    @Override
    public void onMenuChanged(MenuModel menu) {
        switch (this.type) {
            case 25:
                MenuBuilderCallback callback = ((androidx.appcompat.widget.ActionMenuView) target).menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                }
                break;
            default:
                Toolbar toolbar = (Toolbar) target;
        
                MenuPresenter presenter = toolbar.menuView.presenter;
                // Listeners are notified only while no menu is showing; the menu builder callback is told
                // in either case.
                if (presenter == null || !presenter.isMenuShowing()) {
                    Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
                    while (it.hasNext()) {
                        ((androidx.fragment.app.FragmentMenuProvider) it.next()).manager.dispatchPrepareOptionsMenu(menu);
                    }
                }
                // The toolbar's callback is told of the change whether or not the listeners above
                // ran; with no callback nothing more happens.
                ResponseAdapter responseAdapter = toolbar.menuBuilderCallback;
                if (responseAdapter != null) {
                    responseAdapter.onPanelStateChanged(menu);
                    break;
                }
        }
    }

    @Override
    public boolean onMenuItemClicked(MenuModel menu, MenuItem item) {
        // Listeners are asked in order, and the first that returns true stops the loop. The
        // toolbar's item listener is consulted only when none of them handles the item.
        switch (this.type) {
            // Only type 25 with a click listener set can handle the item; with no listener the
            // case falls through to default and returns false. The listener must be a
            // ResponseAdapter whose delegate is the Toolbar.
            case 25:
                ActionMenuView actionMenuView = (ActionMenuView) target;
                ItemClickHandler presenter = actionMenuView.onMenuItemClickListener;

                if (presenter != null) {
                    Toolbar toolbar = (Toolbar) ((ResponseAdapter) presenter).delegate;

                    boolean handled = false;
                    Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((androidx.fragment.app.FragmentMenuProvider) it.next()).manager.dispatchOptionsItemSelected(item)) {
                                handled = true;
                                break;
                            }
                        } else {
                            MenuItemClickListener listener = toolbar.onMenuItemClickListener;
                            if (listener != null) {
                                // The listener must be a CacheTask whose target is an
                                // ActionBarHost; its window callback decides the result, with
                                // feature id 0.
                                handled = ((ActionBarHost) ((CacheTask) listener).target).windowCallback.onMenuItemSelected(0, item);
                            }
                            break;
                        }
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    /**
     * Big-endian: the first byte becomes the high eight bits, so bytes 0x12 then 0x34 give 0x1234,
     * that is 4660. If either byte is missing, EndOfDataException is thrown.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return ((readByte() << 8) | readByte());
    }

    /**
     * Returns the byte as an unsigned value from 0 to 255, and throws EndOfDataException at end of
     * stream instead of returning -1.
     */
    @Override
    public short readByte() throws IOException {
        InputStream inputStream = (InputStream) target;

        int ch = inputStream.read();
        if (ch == -1) {
            throw new EndOfDataException();
        } else {
            return (short) ch;
        }
    }

    /**
     * Reads until length bytes have been gathered or the stream ends, and returns how many were
     * read. A stream that ends early gives a short count, for example 4 when 10 were asked and 4
     * remained. The exception comes only when the stream ends with nothing read; a length of 0
     * returns 0 without reading.
     */
    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        InputStream inputStream = (InputStream) target;

        int totalBytesRead = 0;
        int bytesRead = 0;
        while(totalBytesRead < length) {
            bytesRead = inputStream.read(buffer, totalBytesRead, length - totalBytesRead);
            if (bytesRead == -1) {
                break;
            }
            totalBytesRead += bytesRead;
        }
        if (totalBytesRead != 0 || bytesRead != -1) {
            return totalBytesRead;
        }
        throw new EndOfDataException();
    }

    @Override
    public void reset() {
        // Do nothing
    }

    @Override
    public int getVersion() {
        return 2;
    }

    /**
     * A negative count skips nothing and returns 0. InputStream.skip may skip 0 bytes without
     * being at the end, so the loop then reads one byte to tell a stall from end of stream. The
     * result is the number actually skipped: asking 5 with 3 bytes left returns 3.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) target;
        if (count < 0) {
            return 0;
        }
        long remainingBytes = count;
        while(remainingBytes > 0) {
            long skipped = inputStream.skip(remainingBytes);
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remainingBytes -= skipped;
        }

        return count - remainingBytes;
    }

    /**
     * Reuses the one buffer held in target, limiting it to offset plus length and starting at
     * offset. Each top-level box begins with an 8-byte size and type. A box of the matching type
     * is walked child by child and yields one cue, and any other box is skipped by its size less
     * 8. All cues go to the consumer in a single TimedCues.
     */
    @Override
    public void parseSubtitles(byte[] bytes, int offset, int length, subtitle.ParseOptions options, util.CueConsumer consumer) {
        ParsableBytes buffer = (ParsableBytes) target;
        buffer.reset(bytes, offset + length);
        buffer.setPosition(offset);
        ArrayList cueList = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            // checkInput throws with this message when fewer than 8 bytes remain for the next box
            // header.
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            if (buffer.readInt() == 1987343459) {
                // remaining counts the bytes left inside this box after its own 8-byte header.
                int remaining = boxSize - 8;
                CharSequence cueText = null;
                cues.CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
                    int cueBoxSize = buffer.readInt();
                    int cueBoxType = buffer.readInt();
                    int payloadSize = cueBoxSize - 8;
                    int apiLevel = Platform.apiLevel;
                    // The payload is decoded as UTF-8 from the current position before skipBytes
                    // moves past it, so the order of these two steps matters.
                    String payload = new String(buffer.data, buffer.position, payloadSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadSize);
                    // Subtracts this child's header and payload: in a 40-byte box remaining starts
                    // at 32, and a 20-byte child leaves 32 - 8 - 12 = 12.
                    remaining = (remaining - 8) - payloadSize;
                    // One child type carries the settings, parsed into a cue builder, and the
                    // other carries the text, trimmed and parsed; any other child is read past
                    // with no effect.
                    if (cueBoxType == 1937011815) {
                        webvtt.CueInfoBuilder cueInfo = new webvtt.CueInfoBuilder();
                        CueParser.parseSettings(payload, cueInfo);
                        cueBuilder = cueInfo.toCueBuilder();
                    } else if (cueBoxType == 1885436268) {
                        cueText = CueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A box with no text child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    // Alignment is cleared on the settings-based builder before the cue is built.
                    cueBuilder.alignment = null;
                    cue = cueBuilder.build();
                } else {
                    // With no settings child, the cue is built from a default info builder holding
                    // only the text.
                    Pattern pattern = CueParser.CUE_PATTERN;
                    webvtt.CueInfoBuilder fallbackInfo = new webvtt.CueInfoBuilder();
                    fallbackInfo.text = cueText;
                    cue = fallbackInfo.toCueBuilder().build();
                }
                cueList.add(cue);
            } else {
                int skipSize = boxSize - 8;
                buffer.skipBytes(skipSize);
            }
        }
        // The same constant is passed as both times of the cue group.
        consumer.accept(new subtitle.TimedCues(cueList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onChunkFinished(LoadableSource source) {
        // Only the composite period is passed to the callback, not the child source that finished.
        ChildPeriod child = (ChildPeriod) source;
        CompositeMediaPeriod period = (CompositeMediaPeriod) this.target;
        period.callback.onChunkFinished(period);
    }
    
    /**
     * Forwards to the window's callback with feature id 108 when one is set, and returns true
     * either way.
     */
    @Override
    public boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onCheckedChanged(ArrayList list) {
        ChipGroup chipGroup = (ChipGroup) target;
        if (chipGroup.checkableGroup.singleSelection) {
            chipGroup.getCheckedChipId();
            throw null;
        }
    }

    /**
     * The completion flag comes from the reward info, or is null when none is supplied.
     */
    @Override
    public void onAdClose(MBridgeIds msg, RewardInfo reward) {
        ((AdController) target).onClosed(reward != null ? Boolean.valueOf(reward.isCompleteView()) : null, "onAdClose");
    }

    @Override
    public void onAdShow(MBridgeIds ids) {
        ((AdController) target).onShown();
    }

    @Override
    public void onEndcardShow(MBridgeIds ids) {

    }

    @Override
    public void onLoadSuccess(MBridgeIds ids) {

    }

    /**
     * A null error is replaced by a fixed message, so onShowFailed always gets text;
     * onVideoLoadFail below does the same.
     */
    @Override
    public void onShowFail(MBridgeIds ids, String error) {
        ((AdController) target).onShowFailed(error != null ? error : "could not display ad");
    }

    @Override
    public void onVideoAdClicked(MBridgeIds ids) {
        ((AdController) target).onClicked();
    }

    @Override
    public void onVideoComplete(MBridgeIds ids) {
        ((AdController) target).onVideoCompleted();
    }

    @Override
    public void onVideoLoadFail(MBridgeIds ids, String error) {
        ((AdController) target).onLoadFailed(error != null ? error : "no ad available");
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds ids) {
        ((AdController) target).onReady();
    }

    /**
     * Returns the sql text of the QueryStatement held as target.
     */
    @Override
    public String getAppId() {
        return ((QueryStatement) target).sql;
    }

    @Override
    public boolean isEnabled() {
        return ((state.FeatureState) target).enabled;
    }

    /**
     * A null view yields all-zero bounds. Otherwise the shared two-int array is filled with the
     * view's screen position, so a view at (10, 20) sized 100 by 50 gives toJson(10, 20, 100, 50).
     */
    public JSONObject getViewBounds(View view) {
        int[] locationOnScreen = (int[]) target;

        if (view == null) {
            return geometry.ViewGeometry.toJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(locationOnScreen);
        return geometry.ViewGeometry.toJson(locationOnScreen[0], locationOnScreen[1], width, height);
    }

    /**
     * Synchronized on this handler; a null route is rejected by checkNotNullParameter before the
     * set is touched.
     */
    public synchronized void removeRoute(routing.Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) target).remove(route);
    }

    /**
     * Takes a pooled entry while holding the deque's lock, and creates a new entry when the pool
     * is empty.
     */
    public pool.PoolEntry obtain() {
        pool.PoolEntry entry;
        synchronized (((ArrayDeque) target)) {
            entry = (pool.PoolEntry) ((ArrayDeque) target).poll();
        }
        return entry == null ? new pool.PoolEntry() : entry;
    }

    /**
     * Keeps at most 10 entries: once 10 are pooled, any entry handed back is not stored.
     */
    public void recycle(pool.PoolEntry entry) {
        synchronized (((ArrayDeque) target)) {
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(entry);
            }
        }
    }
}
