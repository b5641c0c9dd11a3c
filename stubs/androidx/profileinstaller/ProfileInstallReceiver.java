// Stand-in for AndroidX ProfileInstallReceiver: no ART profile can be written here, so installs report result 3.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.multi.MultiHandler;

public final class ProfileInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // AndroidX also handles skip and save actions; ignored here.
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            new MultiHandler(0, this).onResult(3, null);
        }
    }
}
