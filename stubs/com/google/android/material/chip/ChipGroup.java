// Stand-in for Material's ChipGroup: a horizontal LinearLayout of checkable chips;
// checkableGroup holds the selection mode that MultiHandler.onCheckedChanged reads.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Chips stay in one row that never wraps, and checking one never unchecks the others in single
 * selection; Material's ChipGroup flows chips onto new lines and enforces single selection.
 */
public class ChipGroup extends LinearLayout {
    public final CheckableGroup checkableGroup = new CheckableGroup();

    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The id of the checked chip in single selection, else View.NO_ID.
    public int getCheckedChipId() {
        if (checkableGroup.singleSelection) {
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                if (child instanceof Checkable && ((Checkable) child).isChecked()) {
                    return child.getId();
                }
            }
        }
        return View.NO_ID;
    }

    public static final class CheckableGroup {
        // Single selection.
        public boolean singleSelection;
    }
}
