// Media3 (ExoPlayer) stand-in: NetworkTypeObserver: the executor that works out the network type
// off the main thread, and the last type it was told (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G,
// 5 4G, 6 cellular unknown, 7 ethernet, 8 other, 9 5G SA, 10 5G NSA).
package platform;

import java.util.concurrent.Executor;

public final class NetworkMonitor {
    public final Executor executor;
    public int networkType;

    public NetworkMonitor(Executor executor) {
        this.executor = executor;
    }

    public void notifyType(int type) {
        networkType = type;
    }
}
