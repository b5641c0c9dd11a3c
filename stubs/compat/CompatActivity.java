// Stand-in for AndroidX AppCompatActivity: owns the fragment manager (x()), back dispatcher and result launchers.
package compat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.SparseArray;

import androidx.fragment.app.f1_2;

import backpress.BackPressDispatcher;

public class CompatActivity extends Activity {

    private f1_2 fragmentManager;
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
    private final SparseArray<e.c_2> launchers = new SparseArray<>();

    // getSupportFragmentManager
    public final f1_2 x() {
        if (fragmentManager == null) {
            fragmentManager = new f1_2(this);
        }
        return fragmentManager;
    }

    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return backPressDispatcher;
    }

    public final e.c_2 registerForActivityResult(androidx.fragment.app.y0_2 contract, e.b_2 callback) {
        return new e.c_2(null, this, contract, callback);
    }

    // Starts the launcher's intent under a request code that onActivityResult maps back.
    public final void launch(e.c_2 launcher, Intent intent) {
        int requestCode = 0x10000 + launchers.size();
        launchers.put(requestCode, launcher);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        e.c_2 launcher = launchers.get(requestCode);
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
        x().attachViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        x().dispatchConfigurationChanged(newConfig);
    }
}
