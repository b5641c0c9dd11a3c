// Stand-in for Material's MaterialButton: a plain Button.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Unlike Material's MaterialButton, this draws no icon, stroke or rounded corners.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The posted pass (TaskRunner kind 0) that places the icon again once the size is known; with
    // no icon drawn here, it asks for a new layout.
    public static void updateIconPosition(MaterialButton button) {
        button.requestLayout();
    }
}
