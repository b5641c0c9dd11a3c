// Stand-in for AndroidX ActivityResultContracts (merged by kind). The app registers kind 3,
// StartActivityForResult: the input is the intent, the result an e.a_2.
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
