// Stand-in for AndroidX FragmentManager: the added fragments of an activity or parent fragment, with their views put in containers by id.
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

    // Back stack change listeners; the app registers none.
    public final ArrayList<Object> backStackChangeListeners = new ArrayList<>();
    final ArrayList<Fragment> added = new ArrayList<>();
    final CompatActivity activity;
    final Fragment parent;

    FragmentManager(CompatActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    void add(Fragment fragment, int containerId) {
        fragment.host = parent != null ? parent.host : activity;
        fragment.manager = this;
        fragment.containerId = containerId;
        added.add(fragment);
        // The view is made at once, during the call; AndroidX carries out fragment transactions
        // later, when the commit executes.
        createView(fragment);
    }

    // Waits (no view yet) while the container is not in the host's layout.
    void createView(Fragment fragment) {
        if (fragment.view != null || fragment.host == null) {
            return;
        }
        View root = parent != null ? parent.view : activity.getWindow().peekDecorView();
        ViewGroup container = root == null ? null : (ViewGroup) root.findViewById(fragment.containerId);
        if (container == null) {
            return;
        }
        View view = fragment.onCreateView(LayoutInflater.from(fragment.host), container, null);
        if (view != null) {
            fragment.view = view;
            container.addView(view);
            fragment.onViewCreated(view, null);
            if (fragment.childManager != null) {
                fragment.childManager.attachViews();
            }
        }
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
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

    public void attachViews() {
        for (Fragment fragment : new ArrayList<>(added)) {
            createView(fragment);
        }
    }

    /**
     * Every added fragment is called, with no check of the options-menu and menu-visible flags
     * that AndroidX requires first.
     */
    public void dispatchPrepareOptionsMenu(Menu menu) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onPrepareOptionsMenu(menu);
        }
    }

    // The first fragment that handles the item ends it.
    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.onOptionsItemSelected(item)) {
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
