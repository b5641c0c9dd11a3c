/*
 * Adapts one untyped delegate object to many unrelated listener, reader and provider interfaces.
 * Each method casts delegate to the type it needs and forwards the call to it; the types include
 * an FFmpeg audio renderer, an overflow menu presenter, an ad controller, a request task, a byte
 * buffer and a SQLite open helper. Which methods work therefore depends on what the constructor
 * stored, and a delegate of another type fails the cast with ClassCastException. Audio events are
 * re-posted to the renderer dispatcher's handler, byte reads consume the buffer's position, and
 * loadAnimation parses a downloaded stream, optionally through a cache file.
 */
package app.cache.internal;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import eg.Response;
import eg.ResponseCallback;

import f6.ComponentFactory;

import fc.AppComponent;

import fd.StatusSource;

import g2.IntEventTask;

import h.ToolbarMenuHost;

import h4.EventDispatcher;

import i2.AudioEventTask;
import i2.AudioSinkListener;
import i2.TrackConfig;

import ia.RequestTask;

import ie.EventLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import app.player.VideoPlayerFragment;

import ka.FirebaseApp;

import app.adconfig.AdController;

import m.NestedMenu;
import m.PresenterCallback;

import m5.CompositionFactory;
import m5.LoadResult;

import m6.EndOfDataException;

import m9.FeatureFlag;

import n.ActionMenuCallback;
import n.MenuItemCallback;

import n8.LoadState;
import n8.LoadStates;

import org.json.JSONObject;

import y1.ObjectPool;
import y1.PlayerLog;

import y5.Logger;

import app.ui.multi.MultiHandler;

public final class ResponseAdapter implements app.runner.Factory, y4.ServerCallback, EventLogger, ResponseCallback, z6.Initializer, hc.Provider, ActionMenuCallback, m.MenuModelCallback, AudioSinkListener, StatusSource, NewInterstitialListener, m6.ByteReader, FeatureFlag, PresenterCallback, MenuItemCallback {

    /**
     * Public and mutable, and every method reads and casts it afresh, so replacing it redirects
     * all later calls.
     */
    public Object delegate;

    public ResponseAdapter(Object delegate) {
        this.delegate = delegate;
    }

    // only single-character codes map to a load state
    public static ResponseAdapter ofString(String string) {
        final LoadState loadState;
        // TextUtils.isEmpty also covers null. So null, empty and strings of two or more characters
        // all give UNINITIALIZED, and only a single character such as "x" reaches
        // LoadStates.fromCode.
        if (!TextUtils.isEmpty(string) && string.length() <= 1) {
            loadState = LoadStates.fromCode(string.charAt(0));
        } else {
            loadState = LoadState.UNINITIALIZED;
        }
        return new ResponseAdapter(loadState);
    }

    @Override
    public void onAudioSinkError(Exception exc) {
        PlayerLog.error("DecoderAudioRenderer", "Audio sink error", exc);
        // Each audio callback in this class takes the renderer's event dispatcher and posts a task
        // to its handler. When that handler is null, the event is dropped without error.
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, exc, 5));
        }
    }

    @Override
    public void onDecoderEnabled(TrackConfig config) {
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, config, 1));
        }
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onBufferEmptying() {
    }

    @Override
    public void onMenuClosed(m.MenuModel menu, boolean allMenusClosing) {
        // A closing submenu first calls close(false) on the root of its parent menu, then the
        // presenter's callback, if set, is told about the closed menu.
        if (menu instanceof NestedMenu) {
            ((NestedMenu) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((n.OverflowPresenter) delegate).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusClosing);
        }
    }

    @Override
    public void onBuffered(int amount) {
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new IntEventTask(amount, 1, dispatcher));
        }
    }

    @Override
    public void onMetadataAvailable(Response response) {
        ((RequestTask) delegate).onResponse(response);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new com.mbridge.msdk.system.LoadingChangedTask(1, dispatcher, loading));
        }
    }

    @Override
    public void onDecoderDisabled(TrackConfig config) {
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, config, 9));
        }
    }

    @Override
    public void onPositionAdvanced(long positionUs) {
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, positionUs));
        }
    }

    @Override
    public Object createFactory() {
        cg.DependencyHolder holder = (cg.DependencyHolder) delegate;
        return new ComponentFactory((t7.Dependency) holder.dependency, (t4.Config) holder.config);
    }

    @Override
    public Object get() {
        // The FirebaseApp is the multi-handler's target, and checkNotNullParameter throws on null,
        // so forApp is never called with null.
        MultiHandler multiHandler = (MultiHandler) delegate;
        FirebaseApp firebaseApp = (FirebaseApp) multiHandler.target;
        Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
        AppComponent appComponent = AppComponent.INSTANCE;
        return AppComponent.forApp(firebaseApp);
    }

    @Override
    public boolean onMenuItemSelected(m.MenuModel menu, MenuItem menuItem) {
        // Always returns false, reporting the item as not handled here.
        return false;
    }

    @Override
    public void onPanelStateChanged(m.MenuModel menu) {
        ToolbarMenuHost host = (ToolbarMenuHost) delegate;
        Window.Callback callback = host.windowCallback;
        // If the toolbar's overflow menu is showing, the panel is only reported closed. Otherwise
        // it is reported opened only when onPreparePanel on the window callback returns true.
        if (host.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public void onIoError(IOException exception) {
        ((RequestTask) delegate).onFailure(exception);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    // big-endian: high byte first
    @Override
    public int readUnsignedShort() throws EndOfDataException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // 0x12 then 0x34 gives 0x1234 (4660). A buffer holding fewer than two bytes throws
        // EndOfDataException.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        ((AdController) delegate).onClicked();
    }

    /**
     * A null rewardInfo passes null rather than false; otherwise the flag is whether the view
     * completed. The string names which of the two close callbacks fired.
     */
    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        ((AdController) delegate).onClosed(rewardInfo != null ? Boolean.valueOf(rewardInfo.isCompleteView()) : null, "onAdClose");
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        ((AdController) delegate).onClosed(rewardInfo != null ? Boolean.valueOf(rewardInfo.isCompleteView()) : null, "onAdCloseWithNIReward");
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        ((AdController) delegate).onShown();
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
    }

    /**
     * Only sets a flag on the renderer; nothing in this method acts on it.
     */
    @Override
    public void onPositionDiscontinuity() {
        ((FfmpegAudioRenderer) delegate).allowPositionDiscontinuity = true;
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String message) {
        // A null message is replaced by a fixed text, so onLoadFailed gets a non-null string from
        // this path; onShowFail does the same.
        if (message == null) {
            message = "no ad available";
        }
        ((AdController) delegate).onLoadFailed(message);
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        ((AdController) delegate).onReady();
    }

    @Override
    public void onPlaybackStarted() {
        ((FfmpegAudioRenderer) delegate).playbackStarted = true;
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String message) {
        if (message == null) {
            message = "could not display ad";
        }
        ((AdController) delegate).onShowFailed(message);
    }

    @Override
    public void onLogEvent(String eventName, Map map) {
        VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) delegate;
        videoPlayerFragment.logEvent(eventName, videoPlayerFragment.eventCategory, null, videoPlayerFragment.eventLabel, map);
    }

    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) delegate;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 255 maps the signed byte to 0..255, so byte -1 becomes 255, and the
            // position advances by one.
            return (short) (byteBuffer.get() & 255);
        }
        throw new EndOfDataException();
    }

    @Override
    public int read(int length, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) delegate;
        // Copies at most the remaining bytes into the start of buffer: with 3 remaining and length
        // 10 it copies 3 and returns 3. When nothing can be copied, including when length is 0, it
        // returns -1 instead of 0.
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {
        EventDispatcher dispatcher = ((FfmpegAudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, bufferSize, bufferSizeMs, elapsedMs));
        }
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
        ((AdController) delegate).onVideoCompleted();
    }

    @Override
    public void release() {
        g2.RendererBase renderer = (FfmpegAudioRenderer) delegate;
        v2.RendererListener listener;
        // The listener is only read while holding the renderer's lock and is invoked after leaving
        // it, so onChanged runs without that lock held.
        synchronized (renderer.lock) {
            listener = renderer.listener;
        }
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * With a null cacheKey the stream is parsed directly. Otherwise writeStreamToCache first
     * copies it into a cache file, that file is parsed with url as the composition key, and the
     * rename step below then runs.
     */
    public LoadResult loadAnimation(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        CacheTask cacheTask = (CacheTask) delegate;
        if (contentType == null) {
            // A missing content type matches none of the zip or gzip checks, so it is parsed as
            // JSON unless the URL ends in .lottie or .tgs.
            contentType = "application/json";
        }
        CacheFileType format;
        LoadResult result;
        // The query string is dropped before the extension test, so for a.lottie?v=2 the split
        // leaves a.lottie and selects ZIP. The zip checks run before the gzip ones.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            format = CacheFileType.ZIP;
            if (cacheKey != null) {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(cacheTask.writeStreamToCache(url, inputStream, format))), url);
            } else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            Logger.debug();
            format = CacheFileType.GZIP;
            if (cacheKey != null) {
                result = CompositionFactory.fromJsonStream(new GZIPInputStream(new FileInputStream(cacheTask.writeStreamToCache(url, inputStream, format))), url);
            } else {
                result = CompositionFactory.fromJsonStream(new GZIPInputStream(inputStream), null);
            }
        } else {
            Logger.debug();
            format = CacheFileType.JSON;
            if (cacheKey != null) {
                result = CompositionFactory.fromJsonStream(new FileInputStream(cacheTask.writeStreamToCache(url, inputStream, format).getAbsolutePath()), url);
            } else {
                result = CompositionFactory.fromJsonStream(inputStream, null);
            }
        }
        // a successful load promotes the temporary cache file to its final name
        if (cacheKey != null && result.value != null) {
            // The temp file name is rebuilt from url and format, and the final name removes every
            // ".temp" from that absolute path. A failed parse (null value) skips this and leaves
            // the temp file in place, and a failed rename only logs a warning.
            String cacheFileName = CacheTask.cacheFileName(url, format, true);
            File file = new File(cacheTask.getCacheDirectory(), cacheFileName);
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            Logger.debug();
            if (!renameTo) {
                Logger.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public boolean onMenuSelected(m.MenuModel menu) {
        n.OverflowPresenter presenter = (n.OverflowPresenter) delegate;
        // The presenter's own top menu returns false. Any other menu is cast to NestedMenu, its
        // parent item's id is stored as openSubMenuId, and the callback's answer is returned, or
        // false when there is no callback.
        if (menu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((NestedMenu) menu).parentItem.itemId;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onMenuSelected(menu);
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return ((be.Settings) delegate).enabled;
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) delegate;
        // Skips up to the remaining bytes and returns the count moved: with 4 remaining and count
        // 10, the position advances by 4 and 4 is returned.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public y4.SqlConnection open(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        z4.SqlOpenHelper openHelper = (z4.SqlOpenHelper) delegate;
        String databaseName = openHelper.getDatabaseName();
        // A helper with no database name accepts only ":memory:". A named helper accepts the exact
        // name or any path with the same last segment, so configured /data/x/app.db accepts
        // app.db. Any mismatch throws IllegalArgumentException before the database is opened.
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                throw new IllegalArgumentException("This driver is configured to open an in-memory database but a file-based named '" + fileName + "' was requested.");
            }
        } else if (!databaseName.equals(fileName) && !StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(fileName, '/', fileName))) {
            throw new IllegalArgumentException(("This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '" + fileName + "' was requested.").toString());
        }
        return new b5.DatabaseConnection(openHelper.getWritableDatabase());
    }

    /**
     * Returns the delegate file parsed as JSON. It returns null when the file is missing or when
     * reading or parsing throws, and it logs only at levels that are loggable for the tag.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File settingsFile = (File) delegate;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(settingsFile);
            return new JSONObject(xa.StreamUtils.streamToString(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return, passing the stream or null if it was
            // never opened.
            xa.StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Rejects a null helper through checkNotNullParameter before storing it as the delegate used
     * by open.
     */
    public ResponseAdapter(z4.SqlOpenHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "openHelper");
        delegate = helper;
    }

    public ResponseAdapter(int i) {
        // The selector only decides which container becomes the delegate. 5 gives a
        // ConcurrentHashMap with initial capacity 16, 24 gives an LruMap, and any other value
        // gives an ObjectPool of 10.
        switch (i) {
            case 5:
                delegate = new ConcurrentHashMap(16);
                break;
            case 24:
                delegate = new m2.LruMap(5, 1.0f, false);
                break;
            default:
                delegate = new ObjectPool(10);
        }
    }

    public ResponseAdapter(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        // Sets the caller's buffer itself to big-endian, which also affects any later multi-byte
        // reads made on it elsewhere.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Leaves delegate null, so it must be assigned before any method that casts and dereferences
     * it.
     */
    public ResponseAdapter() {
    }
}
