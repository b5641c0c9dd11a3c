/*
 * Wraps a spinner and a text input from FormBinding. The spinner shows the labels, and a
 * SelectionListener records the pick in selectedIndex. value returns either the fixed value at
 * that index or the trimmed custom text.
 */
package app.ui;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.binding.FormBinding;

/**
 * A choice among fixed values whose last option is "Custom": picking it shows the custom input
 * (SelectionListener kind 0), whose text is then the value.
 */
public final class OptionInputForm {
    public final FormBinding binding;
    public final String[] values;
    public final int customIndex;
    public int selectedIndex;

    /** labels has one more entry than values: the custom option at the end. */
    public OptionInputForm(FormBinding binding, String[] labels, String[] values) {
        this.binding = binding;
        this.values = values;
        // The custom option sits just past the last value; for example, 3 fixed agents put Custom
        // at 3.
        this.customIndex = values.length;
        Spinner spinner = (Spinner) binding.spinner;
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, labels));
        spinner.setOnItemSelectedListener(new SelectionListener(0, this));
    }

    public String value() {
        if (selectedIndex == customIndex) {
            return ((EditText) binding.customInput).getText().toString().trim();
        }
        // selectedIndex starts at 0, so before any pick this gives values[0].
        return values[selectedIndex];
    }
}
