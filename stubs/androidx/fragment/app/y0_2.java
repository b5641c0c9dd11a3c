// Stand-in for AndroidX ActivityResultContracts; the app uses kind 3, StartActivityForResult (intent in, e.a_2 out).
package androidx.fragment.app;

import android.content.Intent;

public final class y0_2 {

    public final int kind;

    public y0_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new e.a_2(resultCode, data);
    }
}
