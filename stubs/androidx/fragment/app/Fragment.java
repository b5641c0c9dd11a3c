// Stand-in for AndroidX Fragment: a piece of UI whose FragmentManager creates its view in a container and removes it.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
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
    FragmentManagerImpl childManager;
    View view;
    int containerId;
    Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Child fragments hear of the change only through this body, so an override that skips
        // super cuts them off; AndroidX dispatches to the child manager separately.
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

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final View getView() {
        return view;
    }

    public final FragmentManagerImpl getChildFragmentManager() {
        // Made even before attach, with no host check; AndroidX throws IllegalStateException when
        // the fragment is not yet attached.
        if (childManager == null) {
            childManager = new FragmentManagerImpl(this);
        }
        return childManager;
    }

    // The launcher may be registered before attach; it finds the host activity when launched.
    public final e.ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, e.ActivityResultCallback callback) {
        return new e.ActivityResultLauncher(this, null, contract, callback);
    }

    // The posted start of pending operations: an added fragment whose container was missing gets its view now.
    public static void startPendingOperations(Fragment fragment) {
        if (fragment.manager != null) {
            fragment.manager.createView(fragment);
        }
    }
}
