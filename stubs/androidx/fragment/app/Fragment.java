// Stand-in for AndroidX Fragment: a piece of UI hosted by an activity. Its FragmentManager
// (f1_2) drives the lifecycle: onCreate, onCreateView/onViewCreated into the container, onResume,
// onDestroyView/onDestroy on removal.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import compat.CompatActivity;

public class Fragment {

    CompatActivity host;
    FragmentManager manager;
    f1_2 childManager;
    View view;
    int containerId;
    boolean hidden;
    boolean postponed;
    Bundle arguments;

    public Fragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (childManager != null) {
            childManager.dispatchConfigurationChanged(newConfig);
        }
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle args) {
        arguments = args;
    }

    public final CompatActivity getActivity() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final CompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final f1_2 getChildFragmentManager() {
        if (childManager == null) {
            childManager = new f1_2(this);
        }
        return childManager;
    }

    /** The launcher may be registered before attach; it finds the host activity when launched. */
    public final e.c_2 registerForActivityResult(y0_2 contract, e.b_2 callback) {
        return new e.c_2(this, null, contract, callback);
    }

    /** Holds the view invisible until the enter transition starts (b). */
    public final void postponeEnterTransition() {
        postponed = true;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /** Starts a postponed enter transition: the view, held invisible while postponed, shows. */
    public static void b(Fragment fragment) {
        if (fragment.postponed) {
            fragment.postponed = false;
            if (fragment.view != null && !fragment.hidden) {
                fragment.view.setVisibility(View.VISIBLE);
            }
        }
    }
}
