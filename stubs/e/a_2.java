// Stand-in for AndroidX ActivityResult: result code (a) and data (b).
package e;

import android.content.Intent;

public final class a_2 extends activityresult.LaunchResult {

    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
