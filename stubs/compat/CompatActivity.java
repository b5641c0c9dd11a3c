// Stand-in for AndroidX AppCompatActivity: owns the fragment manager (getSupportFragmentManager()), back dispatcher and result launchers.
package compat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManagerImpl;

import backpress.BackPressDispatcher;

public class CompatActivity extends Activity {

    private FragmentManagerImpl fragmentManager;
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
    private final SparseArray<e.ActivityResultLauncher> launchers = new SparseArray<>();

    // getSupportFragmentManager
    public final FragmentManagerImpl getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManagerImpl(this);
        }
        return fragmentManager;
    }

    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return backPressDispatcher;
    }

    /**
     * No lifecycle check here: AndroidX throws when registerForActivityResult is called after the
     * activity has started, while this stub accepts it at any time.
     */
    public final e.ActivityResultLauncher registerForActivityResult(androidx.fragment.app.ActivityResultContract contract, e.ActivityResultCallback callback) {
        return new e.ActivityResultLauncher(null, this, contract, callback);
    }

    // Starts the launcher's intent under a request code that onActivityResult maps back.
    public final void launch(e.ActivityResultLauncher launcher, Intent intent) {
        int requestCode = 0x10000 + launchers.size();
        launchers.put(requestCode, launcher);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        e.ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launchers.remove(requestCode);
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().attachViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getSupportFragmentManager().dispatchConfigurationChanged(newConfig);
    }
}
