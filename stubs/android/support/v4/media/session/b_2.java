// Stand-in for AndroidX ViewBindings under its shrunk name: s is ViewFinder.findChildViewById.
package android.support.v4.media.session;

import android.view.View;

public final class b_2 {
    public static View s(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
