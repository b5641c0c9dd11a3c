/*
 * Keeps the floating player dialog's spinner in step with its switch. When checked, the spinner is
 * opaque, enabled and clickable; when unchecked, it is dimmed to half alpha and disabled. The two
 * modes behave identically and differ only in reading MainActivity or TvActivity static state.
 * MainActivityHandler attaches mode 0 after restoring the saved choice, so the restore itself does
 * not trigger this listener.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.Spinner;

import bindings.LayoutBinding;

import com.live.geesports.activities.MainActivity;
import com.live.geesports.activities.TvActivity;

public final class FloatingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final LayoutBinding binding;

    public FloatingCheckListener(LayoutBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        LayoutBinding bindingRef = this.binding;
        switch (mode) {
            case 0:
                int mainState = MainActivity.classState;
                // Disabling does not change the spinner's selection, so turning the switch back on
                // brings back the earlier choice.
                if (isChecked) {
                    Spinner spinner = (Spinner) bindingRef.spinner;
                    spinner.setAlpha(1.0f);
                    spinner.setEnabled(true);
                    spinner.setClickable(true);
                    return;
                }
                Spinner spinner2 = (Spinner) bindingRef.spinner;
                spinner2.setAlpha(0.5f);
                spinner2.setEnabled(false);
                spinner2.setClickable(false);
                return;
            default:
                int tvState = TvActivity.classState;
                if (isChecked) {
                    Spinner spinner3 = (Spinner) bindingRef.spinner;
                    spinner3.setAlpha(1.0f);
                    spinner3.setEnabled(true);
                    spinner3.setClickable(true);
                    return;
                }
                Spinner spinner4 = (Spinner) bindingRef.spinner;
                spinner4.setAlpha(0.5f);
                spinner4.setEnabled(false);
                spinner4.setClickable(false);
                return;
        }
    }
}
