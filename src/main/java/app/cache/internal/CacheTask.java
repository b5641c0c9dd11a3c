/*
 * Bundles many unrelated callbacks and helpers in one class: an int kind and an untyped target are
 * stored together, and each method casts the target to the type it needs, so the constructor used
 * must match the methods later called or a ClassCastException follows. One group keeps an on-disk
 * network cache: a cache subdirectory, sanitized or hashed file names, temp-file writes, and
 * lookups by JSON, ZIP and GZIP suffix. It also names, installs and deletes APK downloads. Other
 * methods adapt platform callbacks for window insets, drawer closing, cascading popup hover
 * timing, and bottom navigation and playlist menus. The rest covers a lock-free state holder,
 * consent source maps and their string form, log channel routing, digest updates and
 * stream-to-file encoding.
 */
package app.cache.internal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.viewbinding.ViewBindings;

import a2.LoadError;

import app.runner.ContextHolder;

import app.ads.EventSource;

import bd.DialogActionListener;
import bd.DialogClickListener;

import c8.ContextHelper;
import c8.DialogHelper;

import ca.Marker;

import cg.TaskRunnable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.SupportActivity;

import d1.ActiveState;
import d1.InitialState;
import d1.State;
import d1.States;
import d1.TerminalState;

import d6.CacheKeyUpdater;
import d6.DataEncoder;
import d6.EncodeOptions;

import app.ui.ContentFragment;
import app.ui.PlaylistFragment;
import app.ui.PlaylistListener;
import app.ui.ResultItem;

import de.SubscriberWrapper;

import f0.CoordinatorParams;

import f7.InstanceHolder;
import f7.ValueProvider;

import g.ColorIds;

import g3.PlaybackController;

import g6.ByteArrayPool;

import h.DelegateImpl;

import hd.ModelProvider;

import hg.TaskRunner;

import ie.TaskQueue;

import ig.ConnectionPoolImpl;

import j2.LoadingPeriod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import l2.ErrorThrower;
import l2.KeyRequestData;
import l2.ProvisionRequestData;

import app.viewmodel.ContentViewModel;

import m.CascadingPopup;
import m.HoverRunnable;
import m.MenuCallback;
import m.MenuEntry;
import m.MenuModel;
import m.PopupMenuInfo;

import mb.JsonEncoderConfig;
import mb.JsonObjectWriter;

import n.FitSystemWindowsApi29;
import n.FitSystemWindowsHelper;
import fragmentutil.FragmentTransactions;
import n.MenuHoverListener;
import n.WidgetListener;

import n8.ConsentSource;
import n8.ConsentType;
import n8.LogChannel;
import n8.LogChannels;
import n8.ServiceComponent;
import n8.ServiceRuntime;

import o9.ItemSelectedListener;

import p2.BaseActivity;

import pf.AtomicState;

import qf.NullMarkers;

import t0.InsetsCompat;
import t0.InsetsImpl;
import t0.InsetsListener;
import t0.RootInsetsHelper;
import t0.ViewSupport;

import ta.UptimeClock;

import u0.AccessibilityCommand;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import w2.DrmCallback;

import w7.WallClock;

import app.listeners.MainActivityHandler;

import xb.MenuPopup;

/**
 * Many interfaces are implemented at once, but a given instance is useful only for the methods
 * whose target cast matches what its constructor stored. The methods that switch on type use it to
 * choose between two target classes.
 */
public final class CacheTask implements ValueProvider, InsetsListener, WidgetListener, AccessibilityCommand, DrmCallback, DataEncoder, ErrorThrower, MenuHoverListener, CacheKeyUpdater, MenuCallback, listener.PlaylistClickListener {

    /**
     * Kind fixed at construction; toString, onApplyWindowInsets and onNavigationItemSelected
     * switch on it, with 26, 8 and 25 as their non-default cases.
     */
    public final int type;

    /**
     * Mutable, untyped target whose class depends on the kind, for example a HashSet for 22, a
     * four-byte ByteBuffer for 23, an EnumMap of consent sources for 26 and an AtomicState for the
     * default kind; methods cast it without checking.
     */
    public Object target;

    /**
     * Stores kind and target as given; nothing ties the target's class to the kind, so a mismatch
     * only shows up as a ClassCastException later.
     */
    public CacheTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Builds the cache file name; names that are too long are replaced by their MD5 hex digest. */
    public static String cacheFileName(String url, CacheFileType fileType, boolean temp) {
        String extension = fileType.extension;
        // With temp set, an extension e becomes ".temp" + e, so the temporary and final names for
        // one URL share the same body and differ only in that extra suffix part.
        if (temp) {
            extension = ".temp".concat(extension);
        }
        String name = url.replaceAll("\\W+", "");
        // The body may use 242 characters minus the extension length; with the 13-character prefix
        // the full name then stays within 255 characters, e.g. a five-character extension leaves
        // 237 for the body.
        int maxLength = 242 - extension.length();
        if (name.length() > maxLength) {
            MessageDigest digest;
            try {
                // If MD5 is unavailable the body is truncated to the limit instead; the length
                // bound still holds, but long URLs with the same start then share one file name.
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                name = name.substring(0, maxLength);
                return "lottie_cache_" + name + extension;
            }
            // getBytes uses the platform default charset; the 16-byte digest becomes 32 lowercase
            // hex characters, far below the limit.
            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < hash.length; index++) {
                // %02x keeps leading zeros and prints a negative byte as its unsigned value, so 10
                // gives "0a" and -1 gives "ff", keeping every byte at exactly two characters.
                builder.append(String.format("%02x", Byte.valueOf(hash[index])));
            }
            name = builder.toString();
        }
        return "lottie_cache_" + name + extension;
    }

    /**
     * Derives a local .apk file in the app-specific external files directory from the URL's last
     * path segment. A query left in the segment is cut at the first '?', ".apk" is appended when
     * the lower-cased name lacks it, and a fixed default name is used when the segment is empty or
     * parsing throws; e.g. ".../files/Player" gives "Player.apk".
     */
    public static File apkFileFor(Context context, String url) {
        String lastPathSegment;
        try {
            lastPathSegment = Uri.parse(url).getLastPathSegment();
            if (!TextUtils.isEmpty(lastPathSegment)) {
                if (lastPathSegment.contains("?")) {
                    // 63 is the char code of '?', matching the contains check just above.
                    lastPathSegment = lastPathSegment.substring(0, lastPathSegment.indexOf(63));
                }
                if (!lastPathSegment.toLowerCase().endsWith(".apk")) {
                    lastPathSegment = lastPathSegment.concat(".apk");
                }
            } else {
                lastPathSegment = "StreamApp.apk";
            }
        } catch (Exception e) {
            lastPathSegment = "StreamApp.apk";
        }
        return new File(context.getExternalFilesDir(null), lastPathSegment);
    }

    /**
     * Opens the package installer view for the file through a content URI from a FileProvider
     * whose authority is the package name plus ".provider"; getUriForFile throws if no such
     * provider covers the file's path.
     */
    public static void installApk(Context context, File file) {
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the
        // receiving activity open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private final void ignoreMenu(MenuModel menu) {
    }

    private final void ignoreMenuChange(MenuModel menu) {
    }

    /** Recursively deletes downloaded .apk files below the given directory. */
    public static void deleteApks(File directory) {
        // listFiles returns null when the path is not a directory or cannot be read, so such input
        // is ignored rather than failing.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteApks(file);
                } else if (file.getName().toLowerCase(Locale.US).endsWith(".apk")) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Builds a new ModelProvider on each call from the Context held in an InstanceHolder target,
     * with two freshly made clocks; nothing is cached between calls.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((InstanceHolder) this.target).instance;
        WallClock wallClock = new WallClock(17);
        UptimeClock uptimeClock = new UptimeClock(17);
        return new ModelProvider(context, wallClock, uptimeClock, 21);
    }

    /**
     * Kind 8 records insets for a CoordinatorLayout target; any other kind treats the target as an
     * app-compat delegate and places its action-mode view and status guard.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // flag starts true; in the default branch it first means "a status guard exists" and is
        // later reused to mean "margins changed".
        boolean flag = true;
        switch (this.type) {
            case 8: {
                int index = 0;
                InsetsImpl impl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Equal insets return early, so repeated dispatch of the same values causes no
                // relayout.
                if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
                    coordinatorLayout.lastInsets = insets;
                    // A positive top inset turns on status-bar background drawing; the layout is
                    // marked as not drawing only when neither that background nor a view
                    // background is present.
                    boolean hasTopInset = insets.getInsetTop() > 0;
                    coordinatorLayout.drawStatusBarBackground = hasTopInset;
                    coordinatorLayout.setWillNotDraw(hasTopInset || coordinatorLayout.getBackground() != null ? false : flag);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap weakHashMap = ViewSupport.viewMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Relayout is requested after any change of insets, whether or not they were
                    // consumed.
                    coordinatorLayout.requestLayout();
                }
                // The incoming insets are returned unchanged in this branch, so nothing is
                // consumed on behalf of the parent.
                return insets;
            }
            default: {
                // originalTop is kept to decide at the end whether new insets must be built;
                // newTop starts equal and drops to 0 when the guard takes over the status bar
                // area.
                int originalTop = insets.getInsetTop();
                DelegateImpl delegate = (DelegateImpl) this.target;
                Context context = delegate.context;
                int newTop = insets.getInsetTop();
                View actionModeView = delegate.actionModeView;
                boolean guardVisible;
                int visibleValue;
                // Only an action-mode view with margin layout params is adjusted; otherwise the
                // guard, if any, is hidden.
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    if (delegate.actionModeView.isShown()) {
                        // Both scratch rects are created together and reused on later calls, so
                        // tempRect2 is non-null whenever tempRect1 is.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect rect = delegate.tempRect1;
                        Rect rect2 = delegate.tempRect2;
                        // rect starts as the raw insets and is rewritten in place by the
                        // fit-system-windows computation on the sub-decor; the action-mode view's
                        // margins are then taken from its result.
                        rect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
                        ViewGroup viewGroup = delegate.subDecor;
                        // From API 29 a helper runs the computation directly; below that a
                        // non-public View method is looked up by reflection and cached in
                        // FitSystemWindowsHelper, and a failed lookup or call is only logged,
                        // leaving rect as it was.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            boolean initialized = FitSystemWindowsHelper.initialized;
                            FitSystemWindowsApi29.compute(viewGroup, rect, rect2);
                        } else {
                            if (!FitSystemWindowsHelper.initialized) {
                                // initialized is set before the lookup, so a missing method is
                                // searched for at most once while the helper class stays loaded.
                                FitSystemWindowsHelper.initialized = true;
                                try {
                                    Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    FitSystemWindowsHelper.computeMethod = declaredMethod;
                                    if (!declaredMethod.isAccessible()) {
                                        FitSystemWindowsHelper.computeMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method = FitSystemWindowsHelper.computeMethod;
                            if (method != null) {
                                try {
                                    method.invoke(viewGroup, rect, rect2);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup viewGroup2 = delegate.subDecor;
                        WeakHashMap weakHashMap = ViewSupport.viewMap;
                        InsetsCompat rootInsets = RootInsetsHelper.getRootInsets(viewGroup2);
                        // A null root-insets result yields side margins of 0 for the guard.
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getInsetLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getInsetRight();
                        boolean marginsChanged;
                        // marginsChanged records whether the params must be re-applied; e.g. a top
                        // of 63 against a stored topMargin of 0 sets all three margins and marks
                        // the change.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                            marginsChanged = false;
                        } else {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            marginsChanged = true;
                        }
                        // A guard view is created the first time a positive top is seen: full
                        // width, as tall as the top margin, inset by the root's left and right
                        // insets, appended to the sub-decor and initially GONE.
                        if (top > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = new View(context);
                            delegate.statusGuard.setVisibility(View.GONE);
                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams2.leftMargin = rootLeft;
                            layoutParams2.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams2);
                        } else {
                            // An existing guard's params are rewritten only when height or side
                            // margins differ, avoiding a needless layout pass.
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = marginLayoutParams.topMargin;
                                if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View statusGuard = delegate.statusGuard;
                        if (statusGuard == null) {
                            flag = false;
                        }
                        // The color is set while the guard is not yet visible; a bit of the
                        // window's system UI visibility chooses between the light and the normal
                        // guard color.
                        if (flag && statusGuard.getVisibility() != View.VISIBLE) {
                            View guardView = delegate.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? context.getColor(ColorIds.abc_decor_view_status_guard_light)
                                    : context.getColor(ColorIds.abc_decor_view_status_guard));
                        }
                        // Unless the action mode overlays the content, the guard covers the status
                        // bar, so the top inset passed on to children becomes 0.
                        if (!delegate.overlayActionMode && flag) {
                            newTop = 0;
                        }
                        // guardVisible keeps whether a guard exists, and from here flag says
                        // whether the margins changed and must be re-applied.
                        guardVisible = flag;
                        flag = marginsChanged;
                        visibleValue = 0;
                    } else {
                        // With the action-mode view not shown, a non-zero top margin is reset to 0
                        // and re-applied, and the guard is hidden.
                        int topMargin = marginLayoutParams.topMargin;
                        visibleValue = 0;
                        if (topMargin != 0) {
                            marginLayoutParams.topMargin = 0;
                            guardVisible = false;
                        } else {
                            guardVisible = false;
                            flag = false;
                        }
                    }
                    if (flag) {
                        delegate.actionModeView.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    visibleValue = 0;
                    guardVisible = false;
                }
                View guard = delegate.statusGuard;
                if (guard != null) {
                    // 8 is View.GONE and visibleValue is 0, View.VISIBLE.
                    guard.setVisibility(!guardVisible ? 8 : visibleValue);
                }
                // New insets are built only when the top changed; e.g. an original top of 63 with
                // a guard and no overlay gives a copy with top 0, and either object then goes on
                // to ViewSupport.applyInsets.
                return ViewSupport.applyInsets(view, originalTop != newTop
                        ? insets.replaceInsets(insets.getInsetLeft(), newTop, insets.getInsetRight(), insets.getInsetBottom())
                        : insets);
            }
        }
    }

    /**
     * Encodes value as JSON text with the encoder tables, fallback encoder and null-skipping flag
     * of a JsonEncoderConfig target. finish runs before the flush so the output is complete; an
     * IOException is swallowed, returning whatever text was written so far.
     */
    public final String serializeToString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonObjectWriter objectWriter = new JsonObjectWriter(stringWriter, config.encoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            objectWriter.write(value);
            objectWriter.finish();
            objectWriter.writer.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Closes the drawer holding view, animated, and reports true; returns false without any change
     * when it is not open or its lock mode is 2.
     */
    @Override
    public final boolean openDrawerFor(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!DrawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    /**
     * Cancels all pending hover callbacks, then finds menu among the showing popups by identity.
     * If found, it schedules a HoverRunnable with the popup after it 200 ms later; an unknown menu
     * schedules nothing.
     */
    @Override
    public final void postDelayedNext(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.handler;
        // A null token removes every callback and message on the handler, not only those of this
        // menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((PopupMenuInfo) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // With three showing menus and menu at index 1, next is the entry at index 2; when menu is
        // last, next is null.
        index++;
        PopupMenuInfo next = index < showingMenus.size() ? (PopupMenuInfo) showingMenus.get(index) : null;
        // postAtTime takes an uptime deadline, matching SystemClock.uptimeMillis, and uses menu as
        // the token so removeMessages can cancel just this post.
        handler.postAtTime(new HoverRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Provisioning requests are not served by this callback; every call throws
     * UnsupportedOperationException.
     */
    @Override
    public final byte[] unsupportedBytes(ProvisionRequestData request) {
        throw new UnsupportedOperationException();
    }

    /**
     * Adds the key bytes and a four-byte integer to the digest, using the kind-23 ByteBuffer
     * target; a null value leaves the digest untouched, key included.
     */
    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The shared buffer is locked and rewound first: putInt advances the position to 4, so a
        // second call without the reset would overflow, and concurrent callers must not
        // interleave. The default big-endian order makes 1 add bytes 00 00 00 01.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    /**
     * Cancels only the hover callback that postDelayedNext posted with this menu as its token.
     */
    @Override
    public final void removeMessages(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Returns the array given to the byte[] constructor (kind 19) for any UUID and request, as the
     * same instance each time.
     */
    @Override
    public final byte[] getPsshData(UUID uuid, KeyRequestData request) {
        return (byte[]) this.target;
    }

    @Override
    public final void onRemoved(MenuModel menu) {
        int currentType = this.type;
    }

    /**
     * Kind 5: PlaylistAdapter's items. The edit button opens the input dialog filled with the
     * entry (saving replaces it); the card lists the playlist's channels in the fragment's
     * content container, where a channel plays.
     */
    @Override
    public final void onPlaylistClick(model.PlaylistItem item, boolean edit) {
        // The target must be the PlaylistFragment that owns the adapter.
        PlaylistFragment fragment = (PlaylistFragment) this.target;
        if (edit) {
            // The dialog is filled from the entry, gets a new PlaylistListener for the fragment,
            // and receives the current url once more as its last argument.
            DialogHelper.showInputDialog(fragment.getContext(), "Edit Playlist", "Save", item.name, item.url, item.icon, item.group, item.hasExtra, new PlaylistListener(fragment), item.url);
            return;
        }
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.binding.third).setRefreshing(true);
        item.loadChannels((body, ok) -> {
            // Loading finishes later, so the callback first checks that the fragment still has its
            // binding and activity; if not, nothing is touched.
            if (fragment.binding == null || fragment.getActivity() == null) {
                return;
            }
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.binding.third).setRefreshing(false);
            model.ContentItem playlist = new model.ContentItem(item.name, item.url);
            if (ok) {
                // A failed load leaves the channel list empty and takes the same toast path as an
                // empty playlist.
                playlist.channels.addAll(model.PlaylistItem.parseM3u(body));
            }
            if (playlist.channels.isEmpty()) {
                android.widget.Toast.makeText(fragment.getContext(), "No channels in this playlist", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.contentFragment = app.ui.ResultItem.newInstance(playlist);
            // The channel list fragment replaces what is in the container through the fragment's
            // child fragment manager.
            BackStackRecord transaction = new BackStackRecord(fragment.getChildFragmentManager());
            transaction.replace(fragment.contentFragment, ViewIds.fragment_container);
            transaction.commit();
            ((com.google.android.material.floatingactionbutton.FloatingActionButton) fragment.binding.first).setVisibility(View.GONE);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.binding.third).setVisibility(View.GONE);
            ((FragmentContainerView) fragment.binding.second).setVisibility(View.VISIBLE);
        });
    }

    /**
     * Looks for a finished, non-temp cache file for url, trying JSON, then ZIP, then GZIP; the
     * first existing file wins and null means none. Temp files written by writeStreamToCache are
     * not found here.
     */
    public final File findCachedFile(String url) {
        File file = new File(getCacheDirectory(), cacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDirectory(), cacheFileName(url, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDirectory(), cacheFileName(url, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Kind 25 handles the playlist add menu; every other kind treats the target as the bottom
     * navigation view and switches the main screen's tab.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.type) {
            case 25: {
                PlaylistListener listener = (PlaylistListener) ((MenuPopup) this.target).listener;
                boolean handled = false;
                // Without a listener the item is reported as not handled; otherwise it is handled
                // whatever its id.
                if (listener != null) {
                    PlaylistFragment fragment = listener.fragment;
                    int itemId = menuItem.getItemId();
                    // The URL and IPTV entries open the same input dialog, differing only in the
                    // boolean flag; any other id opens the document picker limited to two M3U MIME
                    // types.
                    if (itemId == ViewIds.add_playlist_from_url) {
                        DialogHelper.showInputDialog(fragment.getContext(), "Enter Playlist Details", "Add", null, null, null, null, false, new PlaylistListener(fragment), null);
                    } else if (itemId == ViewIds.iptv_playlist) {
                        DialogHelper.showInputDialog(fragment.getContext(), "Enter Playlist Details", "Add", null, null, null, null, true, new PlaylistListener(fragment), null);
                    } else {
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.setType("*/*");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/vnd.apple.mpegurl", "audio/x-mpegurl"});
                        fragment.filePicker.launch(intent);
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                // Returns false in every path of this branch, including when no listener is set.
                ItemSelectedListener selectedListener = ((BottomNavigationView) this.target).selectedListener;
                if (selectedListener != null) {
                    MainActivity mainActivity = ((MainActivityHandler) selectedListener).activity;
                    // Before switching, the search action view collapses, open player and info
                    // overlays close, and search resets.
                    mainActivity.searchItem.collapseActionView();
                    if (mainActivity.playerOverlay != null) {
                        mainActivity.closePlayerOverlay();
                    }
                    if (mainActivity.infoOverlay != null) {
                        mainActivity.closeInfoOverlay();
                    }
                    mainActivity.resetSearch();
                    int itemId = menuItem.getItemId();
                    if (itemId == ViewIds.navigation_sports) {
                        mainActivity.currentTitle = "Sports";
                        // The sports fragment and its view model are created on first selection
                        // only; the view model keyed "sports" gets forceReload and a handler of
                        // kind 0.
                        if (mainActivity.sportsFragment == null) {
                            ContentViewModel contentViewModel = (ContentViewModel) new ModelProvider(mainActivity).get(ContentViewModel.class, "sports");
                            contentViewModel.forceReload = true;
                            contentViewModel.callback = new MainActivityHandler(mainActivity, 0);
                            mainActivity.sportsFragment = ContentFragment.newInstance("sports");
                            FragmentManagerImpl fragmentManager = mainActivity.getSupportFragmentManager();
                            BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                            int sportsContainerId = ViewIds.sports_fragment_container;
                            transaction.replace(mainActivity.sportsFragment, sportsContainerId);
                            transaction.commit();
                        }
                        // The flags leave sports as the only selected tab, and every other tab's
                        // container is hidden.
                        mainActivity.guideSelected = false;
                        mainActivity.favouritesOpen = false;
                        mainActivity.categoryDetailShown = false;
                        mainActivity.sportsSelected = true;
                        ((FragmentContainerView) mainActivity.containers.eventsContainer).setVisibility(View.GONE);
                        ((FragmentContainerView) mainActivity.containers.categoriesContainer).setVisibility(View.GONE);
                        ((FragmentContainerView) mainActivity.containers.channelsContainer).setVisibility(View.GONE);
                        ((FragmentContainerView) mainActivity.containers.favoritesContainer).setVisibility(View.GONE);
                        mainActivity.findViewById(ViewIds.history_fragment_container).setVisibility(View.GONE);
                        // A sports detail that was opened but is not shown is restored: back
                        // navigation, the detail fragment becomes active and search results are
                        // rebound to it. Otherwise the detail state is cleared and the sports list
                        // shown.
                        if (mainActivity.sportsDetailOpen && !mainActivity.sportsDetailShown) {
                            mainActivity.showBackNavigation();
                            mainActivity.sportsDetailShown = true;
                            ResultItem resultItem = mainActivity.sportsDetailFragment;
                            mainActivity.activeFragment = resultItem;
                            mainActivity.searchController.results = resultItem.results;
                            ((Toolbar) mainActivity.mainBinding.toolbar).setTitle(mainActivity.sportsTitle);
                            ((FragmentContainerView) mainActivity.containers.sportsContainer).setVisibility(View.GONE);
                            ((FragmentContainerView) mainActivity.containers.spChannelsContainer).setVisibility(View.VISIBLE);
                        } else {
                            mainActivity.sportsDetailShown = false;
                            mainActivity.sportsDetailOpen = false;
                            mainActivity.activeFragment = mainActivity.sportsFragment;
                            ((FragmentContainerView) mainActivity.containers.sportsContainer).setVisibility(View.VISIBLE);
                            ((FragmentContainerView) mainActivity.containers.spChannelsContainer).setVisibility(View.GONE);
                            mainActivity.hideBackNavigation();
                        }
                        // When searchState is 0 the list fragment receives a call with an empty
                        // string.
                        if (mainActivity.searchState == 0) {
                            mainActivity.sportsFragment.onOrientationFailed("");
                        }
                    } else if (itemId == ViewIds.navigation_categories) {
                        // Mirrors the sports branch for categories, with a handler of kind 3 and
                        // no forced reload of the view model.
                        mainActivity.currentTitle = "Categories";
                        if (mainActivity.categoriesFragment == null) {
                            ((ContentViewModel) new ModelProvider(mainActivity).get(ContentViewModel.class, "categories")).callback = new MainActivityHandler(mainActivity, 3);
                            mainActivity.categoriesFragment = ContentFragment.newInstance("categories");
                            FragmentManagerImpl fragmentManager = mainActivity.getSupportFragmentManager();
                            BackStackRecord transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                            int categoriesContainerId = ViewIds.categories_fragment_container;
                            transaction.replace(mainActivity.categoriesFragment, categoriesContainerId);
                            transaction.commit();
                        }
                        mainActivity.guideSelected = false;
                        mainActivity.favouritesOpen = false;
                        mainActivity.sportsSelected = false;
                        mainActivity.sportsDetailShown = false;
                        ((FragmentContainerView) mainActivity.containers.eventsContainer).setVisibility(View.GONE);
                        ((FragmentContainerView) mainActivity.containers.sportsContainer).setVisibility(View.GONE);
                        ((FragmentContainerView) mainActivity.containers.spChannelsContainer).setVisibility(View.GONE);
                        ((FragmentContainerView) mainActivity.containers.favoritesContainer).setVisibility(View.GONE);
                        mainActivity.findViewById(ViewIds.history_fragment_container).setVisibility(View.GONE);
                        if (mainActivity.categoryDetailOpen && !mainActivity.categoryDetailShown) {
                            mainActivity.showBackNavigation();
                            mainActivity.categoryDetailShown = true;
                            ResultItem resultItem2 = mainActivity.categoryDetailFragment;
                            mainActivity.activeFragment = resultItem2;
                            mainActivity.searchController.results = resultItem2.results;
                            ((Toolbar) mainActivity.mainBinding.toolbar).setTitle(mainActivity.categoryTitle);
                            ((FragmentContainerView) mainActivity.containers.categoriesContainer).setVisibility(View.GONE);
                            ((FragmentContainerView) mainActivity.containers.channelsContainer).setVisibility(View.VISIBLE);
                        } else {
                            mainActivity.categoryDetailShown = false;
                            mainActivity.categoryDetailOpen = false;
                            mainActivity.activeFragment = mainActivity.categoriesFragment;
                            ((FragmentContainerView) mainActivity.containers.categoriesContainer).setVisibility(View.VISIBLE);
                            ((FragmentContainerView) mainActivity.containers.channelsContainer).setVisibility(View.GONE);
                            mainActivity.hideBackNavigation();
                        }
                        if (mainActivity.searchState == 0) {
                            mainActivity.categoriesFragment.onOrientationFailed("");
                        }
                    } else {
                        // Any other id falls back to the default tab and title.
                        mainActivity.currentTitle = mainActivity.defaultTitle;
                        mainActivity.showDefaultTab();
                    }
                    ((Toolbar) mainActivity.mainBinding.toolbar).setTitle(mainActivity.currentTitle);
                }
                return false;
            }
        }
    }

    /**
     * Reads the current State from the AtomicState target without locking.
     */
    public final State getStateValue() {
        return (State) ((AtomicState) this.target).getValue();
    }

    /**
     * Surfaces a loader failure first, then any stored pendingError; rethrow$ passes each
     * throwable on unchanged, checked ones included, without wrapping.
     */
    @Override
    public final void maybeThrowError() {
        try {
            LoadingPeriod period = (LoadingPeriod) this.target;
            period.loader.maybeThrowError();
            LoadError pendingError = period.pendingError;
            if (pendingError != null) {
                throw pendingError;
            }
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this throw is never reached; it only marks the path as
            // ending.
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns a fixed subdirectory of the app cache dir: a plain file with that name is deleted
     * first, then missing directories are created. A failed mkdirs is not reported, so callers may
     * get a path that does not exist.
     */
    public final File getCacheDirectory() {
        Context context = ((ContextHolder) this.target).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies an InputStream into file through a 64 KiB buffer borrowed from a ByteArrayPool
     * target; true means the copy and close both succeeded. The input stream is left open for the
     * caller.
     */
    @Override
    public final boolean encodeStreamToFile(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool pool = (ByteArrayPool) this.target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                // Closing inside the try makes a close error count as failure; the later second
                // close of a closed FileOutputStream does nothing.
                outputStream.close();
                written = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
            throw throwable;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        // The buffer goes back to the pool on both exits and must not be used after put.
        pool.put(buffer);
        return written;
    }

    /**
     * Wraps subscriber together with this task and queues a TaskRunnable of kind 1 on the
     * EventSource's executor while holding the source's lock.
     */
    public final void subscribe(Subscriber subscriber) {
        SubscriberWrapper wrapper = new SubscriberWrapper(this, subscriber);
        EventSource source = (EventSource) this.target;
        synchronized (source.lock) {
            ((TaskQueue) source.executor).execute(new TaskRunnable(1, source, wrapper));
        }
    }

    /**
     * Kind 26 writes "1" followed by one code per ConsentType in declaration order, with missing
     * or null entries written as UNSET's code; with two types the result is "1" plus two codes.
     * Other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 26: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /** Replaces the current state unless it is terminal; an active state is only replaced by a higher level. */
    public final void setState(State newState) {
        AtomicState atomicState = (AtomicState) this.target;
        Object current;
        Object next;
        // Compare-and-set loop: the value is reread and the choice redone until no other thread
        // changed it in between.
        do {
            current = atomicState.getValue();
            State currentState = (State) current;
            next = currentState;
            // An initial or IDLE state takes any new state; an ActiveState is replaced only by a
            // strictly higher level, e.g. 2 over 1 but not 1 over 1; a TerminalState stays; any
            // other State subtype throws NoWhenBranchMatchedException.
            if (!(next instanceof InitialState) && !Intrinsics.areEqual(next, States.IDLE)) {
                if (!(next instanceof ActiveState)) {
                    if (!(next instanceof TerminalState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (newState.level > currentState.level) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            // null is mapped to the NULL marker for both the expected and the new value before
            // compareAndSet.
            Marker nullMarker = NullMarkers.NULL;
            if (current == null) {
                current = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!atomicState.compareAndSet(current, next));
    }

    /**
     * Copies the stream into the temporary-name cache file for url and returns it. Each opened
     * stream is closed on every exit, and an IOException propagates, leaving any partly written
     * temp file in place.
     */
    public final File writeStreamToCache(String url, InputStream inputStream, CacheFileType fileType) throws IOException {
        File file = new File(getCacheDirectory(), cacheFileName(url, fileType, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // A 1 KiB buffer is allocated per call instead of taken from a pool.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                // The output is flushed before the file is returned; the finally blocks then close
                // output and input in that order.
                fileOutputStream.flush();
                return file;
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /** Sends the message to the log channel chosen by level and flags, with up to three arguments. */
    public final void logMessage(int level, String message, List args, boolean monitored, boolean serviceOnly) {
        PlaybackController controller = (ServiceComponent) this.target;
        // The channel comes from level - 1: 0 verbose, 1 debug, 3 info, 4 warning, and any other
        // value, 2 included, error. For debug and warning, monitored wins over serviceOnly; e.g.
        // level 5 with monitored false and serviceOnly true picks warnServiceLog.
        int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                        // Each branch checks that the runtime's logger is initialized before
                        // reading its channel.
                        ServiceRuntime.checkInitialized(logger);
                        channel = logger.errorLog;
                    } else if (monitored) {
                        LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                        ServiceRuntime.checkInitialized(logger);
                        channel = logger.warnMonitoredLog;
                    } else if (!serviceOnly) {
                        LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                        ServiceRuntime.checkInitialized(logger);
                        channel = logger.warnLog;
                    } else {
                        LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                        ServiceRuntime.checkInitialized(logger);
                        channel = logger.warnServiceLog;
                    }
                } else {
                    LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                    ServiceRuntime.checkInitialized(logger);
                    channel = logger.infoLog;
                }
            } else if (monitored) {
                LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                ServiceRuntime.checkInitialized(logger);
                channel = logger.debugMonitoredLog;
            } else if (!serviceOnly) {
                LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                ServiceRuntime.checkInitialized(logger);
                channel = logger.debugLog;
            } else {
                LogChannels logger = ((ServiceRuntime) controller.owner).logger;
                ServiceRuntime.checkInitialized(logger);
                channel = logger.debugServiceLog;
            }
        } else {
            LogChannels logger = ((ServiceRuntime) controller.owner).logger;
            ServiceRuntime.checkInitialized(logger);
            channel = logger.verboseLog;
        }
        // The argument count picks the overload: one, two or three arguments are passed on, and
        // any other count, 0 or more than three, logs the message alone and drops the arguments.
        // The one- and two-argument forms take the arguments before the message.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    /**
     * Maps a code to a consent source: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION,
     * anything else UNSET. The result is stored for the type, replacing any earlier entry.
     */
    public final void setSourceFromCode(ConsentType consentType, int code) {
        ConsentSource source;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Overwrites the entry for consentType; EnumMap accepts a null source, which toString then
     * prints as UNSET's code.
     */
    public final void putStatus(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Copy constructor for kind 26: this(26) creates an empty EnumMap and putAll copies the
     * entries, so later changes to the argument map do not reach this one.
     */
    public CacheTask(EnumMap enumMap) {
        this(26);
        ((EnumMap) this.target).putAll(enumMap);
    }

    /**
     * Kind 3: builds a dialog from the error layout, checks that four required child views exist
     * and wires their listeners; the layout root must be a CardView or the cast fails.
     */
    public CacheTask(SupportActivity supportActivity, BaseActivity baseActivity) {
        this.type = 3;
        Dialog dialog = new Dialog(supportActivity);
        this.target = dialog;
        dialog.requestWindowFeature(1);
        View viewInflate = LayoutInflater.from(supportActivity).inflate(LayoutIds.dialog_error, (ViewGroup) null, false);
        // missingId tracks the id being checked, so the exception below names the first absent
        // view.
        int missingId = ViewIds.btnDialogClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, missingId);
        if (imageView != null) {
            missingId = ViewIds.btnDialogReload;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (textView != null) {
                missingId = ViewIds.btnReOpenAds;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, missingId);
                if (linearLayout != null) {
                    missingId = ViewIds.tvDialogTitle;
                    if (((TextView) ViewBindings.findChildViewById(viewInflate, missingId)) != null) {
                        dialog.setContentView((CardView) viewInflate);
                        // Back press and outside touches do not dismiss it, so it closes through
                        // its buttons or code.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        if (dialog.getWindow() != null) {
                            // The window background becomes transparent so only the card is drawn,
                            // and the width matches the parent.
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        // Close and reload get DialogClickListener kinds 0 and 1 bound to this
                        // task; the reopen row also gets the base activity.
                        imageView.setOnClickListener(new DialogClickListener(this, 0));
                        textView.setOnClickListener(new DialogClickListener(this, 1));
                        linearLayout.setOnClickListener(new DialogActionListener(0, this, baseActivity));
                        return;
                    }
                }
            }
        }
        // Reached when any required view is missing; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * Sets default targets by kind: 7 a connection pool on the shared task runner, 9 none (target
     * stays null), 22 an empty HashSet, 23 the four-byte buffer used by updateDigest, 26 an empty
     * consent EnumMap, and any other kind an AtomicState at IDLE for setState and getStateValue.
     */
    public CacheTask(int type) {
        this.type = type;
        switch (type) {
            case 7: {
                TaskRunner taskRunner = TaskRunner.INSTANCE;
                this.target = new ConnectionPoolImpl(taskRunner);
                return;
            }
            case 9:
                return;
            case 22:
                this.target = new HashSet<>();
                return;
            case 23:
                this.target = ByteBuffer.allocate(4);
                return;
            case 26:
                this.target = new EnumMap<>(ConsentType.class);
                return;
            default:
                this.target = new AtomicState(States.IDLE);
                return;
        }
    }

    /**
     * Kind 13: the ContextHolder target is what getCacheDirectory reads the cache dir from.
     */
    public CacheTask(Context context) {
        this.type = 13;
        this.target = new ContextHolder(context);
    }

    /**
     * Kind 12 holds an AtomicBoolean starting at the given value.
     */
    public CacheTask(boolean value) {
        this.type = 12;
        this.target = new AtomicBoolean(value);
    }

    /**
     * Kind 19 keeps the array itself, which getPsshData returns.
     */
    public CacheTask(byte[] bytes) {
        this.type = 19;
        this.target = bytes;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, leave a method that
     * declares none; this method never returns a RuntimeException, it always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
