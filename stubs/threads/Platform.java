// Media3 (ExoPlayer) stand-in: Util.SDK_INT, the platform's API level.
package threads;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
