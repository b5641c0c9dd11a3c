/*
 * Inflates dialog_floating_player with no parent and looks up its switch and spinner by id once,
 * so callers reach all three views through one object.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The floating player setting's dialog (dialog_floating_player): the on/off switch and the
 * spinner of window sizes. Fields are Objects as the callers cast them.
 */
public final class LayoutBinding {
    public final Object root;
    public final Object toggle;
    public final Object spinner;

    public LayoutBinding(View root, View toggle, View spinner) {
        this.root = root;
        this.toggle = toggle;
        this.spinner = spinner;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_floating_player, null, false);
        // findViewById returns null for an id that is missing from the layout, and the field then
        // holds null.
        return new LayoutBinding(root, root.findViewById(ViewIds.enable_sw), root.findViewById(ViewIds.sp));
    }
}
