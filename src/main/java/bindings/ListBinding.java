/*
 * Looks up both views once from the inflated root. When a layout has no refresh_layout,
 * refreshLayout is null, so callers must check it before use.
 */
package bindings;

import android.view.View;

import app.resources.ViewIds;

/** A list screen's views: the pull-to-refresh layout (absent on some) and its list. */
public final class ListBinding {
    public final Object root;
    public final Object refreshLayout;
    public final Object recyclerView;

    public ListBinding(View root) {
        this.root = root;
        this.refreshLayout = root.findViewById(ViewIds.refresh_layout);
        this.recyclerView = root.findViewById(ViewIds.recycler_view);
    }
}
