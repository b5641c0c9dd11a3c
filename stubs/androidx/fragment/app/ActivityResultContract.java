// Stand-in for AndroidX ActivityResultContracts; the app uses kind 3, StartActivityForResult (intent in, e.ActivityResult out).
package androidx.fragment.app;

import android.content.Intent;

public final class ActivityResultContract {

    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new e.ActivityResult(resultCode, data);
    }
}
