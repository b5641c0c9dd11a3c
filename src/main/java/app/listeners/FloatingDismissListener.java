/*
 * Saves the floating player choice when its dialog closes. It reads the switch and spinner from
 * the shared LayoutBinding and writes one int under the key floatings. Mode 0 casts the host to
 * MainActivity and any other mode to TvActivity; both write the same way. MainActivityHandler
 * reads the value back when it builds the dialog again.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.Switch;

import bindings.LayoutBinding;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.TvActivity;

import compat.CompatActivity;

import utils.PrefsUtils;

public final class FloatingDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final LayoutBinding binding;
    public final CompatActivity host;

    public FloatingDismissListener(CompatActivity host, LayoutBinding binding, int i) {
        this.mode = i;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        LayoutBinding bindingRef = this.binding;
        CompatActivity hostRef = this.host;
        // Stored value: 0 when switched off, otherwise the spinner position + 1
        switch (mode) {
            case 0:
                MainActivity activityRef = (MainActivity) hostRef;
                int mainState = MainActivity.classState;
                // Starting at -1 makes an unchecked switch store 0. Example: switch on with the
                // third entry selected gives position 2 and stores 3. With no selection,
                // getSelectedItemPosition returns -1, which also stores 0.
                int selectedItemPosition = -1;
                if (((Switch) bindingRef.toggle).isChecked()) {
                    selectedItemPosition = ((Spinner) bindingRef.spinner).getSelectedItemPosition();
                }
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                PrefsUtils.getPreferences(activityRef).edit().putInt("floatings", selectedItemPosition + 1).apply();
                return;
            default:
                TvActivity activityRef2 = (TvActivity) hostRef;
                int tvState = TvActivity.classState;
                int selectedItemPosition2 = -1;
                if (((Switch) bindingRef.toggle).isChecked()) {
                    selectedItemPosition2 = ((Spinner) bindingRef.spinner).getSelectedItemPosition();
                }
                PrefsUtils.getPreferences(activityRef2).edit().putInt("floatings", selectedItemPosition2 + 1).apply();
                return;
        }
    }
}
