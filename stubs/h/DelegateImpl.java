// Stand-in for AppCompatDelegateImpl (sub-decor part): what the status guard inset pass reads and updates.
package h;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import appcompat.WindowDelegate;

public final class DelegateImpl extends WindowDelegate {

    public final Context context;
    public final ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;

    public DelegateImpl(Context context, Window window, ViewGroup subDecor) {
        super(window);
        this.context = context;
        this.subDecor = subDecor;
    }
}
