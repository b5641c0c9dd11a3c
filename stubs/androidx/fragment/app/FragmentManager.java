// Stand-in for AndroidX FragmentManager: keeps the added fragments of one host (an activity, or a
// parent fragment for a child manager) and runs committed transactions at once: a fragment's view
// is created into the container view with its id, removed, hidden or shown.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import compat.CompatActivity;

import java.util.ArrayList;

public class FragmentManager {

    /** Back stack change listeners; nothing here registers one. */
    public final ArrayList<Object> o = new ArrayList<>();
    final ArrayList<Fragment> added = new ArrayList<>();
    final CompatActivity activity;
    final Fragment parent;
    boolean resumed;

    FragmentManager(CompatActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    CompatActivity host() {
        return parent != null ? parent.host : activity;
    }

    void add(Fragment fragment, int containerId) {
        fragment.host = host();
        fragment.manager = this;
        fragment.containerId = containerId;
        added.add(fragment);
        fragment.onCreate(null);
        createView(fragment);
    }

    /** A fragment whose container is not in the layout yet gets its view on attachViews(). */
    void createView(Fragment fragment) {
        if (fragment.view != null || fragment.host == null) {
            return;
        }
        View root = parent != null ? parent.view : activity.getWindow().peekDecorView();
        ViewGroup container = root == null ? null : (ViewGroup) root.findViewById(fragment.containerId);
        if (container == null && fragment.containerId != 0) {
            return;
        }
        View view = fragment.onCreateView(LayoutInflater.from(fragment.host), container, null);
        if (view != null) {
            fragment.view = view;
            if (container != null) {
                container.addView(view);
            }
            if (fragment.hidden) {
                view.setVisibility(View.GONE);
            } else if (fragment.postponed) {
                view.setVisibility(View.INVISIBLE);
            }
            fragment.onViewCreated(view, null);
            if (fragment.childManager != null) {
                fragment.childManager.attachViews();
            }
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            ViewGroup container = (ViewGroup) fragment.view.getParent();
            if (container != null) {
                container.removeView(fragment.view);
            }
            fragment.onDestroyView();
            fragment.view = null;
        }
        fragment.host = null;
        fragment.manager = null;
    }

    void replace(Fragment fragment, int containerId) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        add(fragment, containerId);
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.hidden != hidden) {
            fragment.hidden = hidden;
            if (fragment.view != null) {
                fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
            fragment.onHiddenChanged(hidden);
        }
    }

    /** Called by the host once its layout exists. */
    public void attachViews() {
        for (Fragment fragment : new ArrayList<>(added)) {
            createView(fragment);
        }
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.view != null) {
                fragment.onResume();
            }
            if (fragment.childManager != null) {
                fragment.childManager.dispatchResume();
            }
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment fragment : added) {
            if (fragment.childManager != null) {
                fragment.childManager.dispatchPause();
            }
        }
    }

    /** dispatchPrepareOptionsMenu: every shown fragment may change the menu. */
    public void t(Menu menu) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (!fragment.hidden) {
                fragment.onPrepareOptionsMenu(menu);
            }
        }
    }

    /** dispatchOptionsItemSelected: the first shown fragment that handles the item ends it. */
    public boolean p(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (!fragment.hidden && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onConfigurationChanged(newConfig);
        }
    }
}
