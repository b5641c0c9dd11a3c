// Stand-in for AndroidX ActivityResult: result code and data.
package e;

import android.content.Intent;

public final class ActivityResult {

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
