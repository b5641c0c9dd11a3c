// Stand-in for AndroidX ActivityResultLauncher: starts the contract's intent from the host activity, result to the callback.
package e;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y0_2;

import compat.CompatActivity;

public final class c_2 {

    private final Fragment fragment;
    private final CompatActivity activity;
    private final y0_2 contract;
    private final b_2 callback;

    public c_2(Fragment fragment, CompatActivity activity, y0_2 contract, b_2 callback) {
        this.fragment = fragment;
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        CompatActivity host = fragment != null ? fragment.requireActivity() : activity;
        host.launch(this, contract.createIntent(input));
    }

    public void deliver(int resultCode, android.content.Intent data) {
        callback.c(contract.parseResult(resultCode, data));
    }
}
