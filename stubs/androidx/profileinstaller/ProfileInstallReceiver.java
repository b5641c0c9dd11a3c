// Stand-in for AndroidX ProfileInstallReceiver: an install request is answered through the
// diagnostics (MultiHandler), which sets the result code. No ART profile can be written on this
// host, so the result is RESULT_UNSUPPORTED_ART_VERSION (3).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.multi.MultiHandler;

public final class ProfileInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            new MultiHandler(0, this).onResult(3, null);
        }
    }
}
