// Stand-in for AndroidX ActivityResultLauncher: starts the contract's intent from the host activity, result to the callback.
package e;

import androidx.fragment.app.ActivityResultContract;
import androidx.fragment.app.Fragment;

import compat.CompatActivity;

public final class ActivityResultLauncher {

    private final Fragment fragment;
    private final CompatActivity activity;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Fragment fragment, CompatActivity activity, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Has no registration check, unlike AndroidX, which throws IllegalStateException when
     * launching an unregistered launcher.
     */
    public void launch(Object input) {
        CompatActivity host = fragment != null ? fragment.requireActivity() : activity;
        host.launch(this, contract.createIntent(input));
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
