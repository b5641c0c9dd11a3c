// Fetch downloader stand-in: the main listener; records downloads waiting for a network.
package listeners;

import java.util.ArrayList;
import java.util.List;

import downloadmodel.DownloadInfo;

public final class DownloadListenerDelegate {
    public final List<DownloadInfo> waitingNetwork = new ArrayList<>();

    public void onWaitingNetwork(DownloadInfo download) {
        waitingNetwork.add(download);
    }
}
