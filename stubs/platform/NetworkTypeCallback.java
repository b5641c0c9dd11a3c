// Media3 (ExoPlayer) stand-in: NetworkTypeObserver's display info callback (API 31+): an LTE
// connection shown as 5G is 5G NSA (10), else 4G (5).
package platform;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkMonitor monitor;

    public NetworkTypeCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // 3 and 4 are OVERRIDE_NETWORK_TYPE_NR_NSA and NR_ADVANCED; 5 was NR_NSA_MMWAVE.
        boolean nr = override == 3 || override == 4 || override == 5;
        monitor.notifyType(nr ? 10 : 5);
    }
}
