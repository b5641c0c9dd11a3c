// Fetch downloader stand-in: the download engine; records started downloads up to its limit.
package fetch;

import java.util.LinkedHashMap;
import java.util.Map;

import downloadmodel.DownloadInfo;

public final class DownloadManager {
    public final int concurrentLimit;
    public final Map<Integer, DownloadInfo> active = new LinkedHashMap<>();

    public DownloadManager(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public synchronized boolean canAcceptMore() {
        return active.size() < concurrentLimit;
    }

    public synchronized boolean contains(int id) {
        return active.containsKey(id);
    }

    public synchronized void start(DownloadInfo download) {
        active.put(download.id, download);
    }
}
