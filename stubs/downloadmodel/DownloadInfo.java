// Fetch downloader stand-in: one download request.
package downloadmodel;

import downloadenums.NetworkType;

public final class DownloadInfo {
    public final int id;
    public final String url;
    public final int priority;
    public final NetworkType networkType;

    public DownloadInfo(int id, String url, int priority, NetworkType networkType) {
        this.id = id;
        this.url = url;
        this.priority = priority;
        this.networkType = networkType;
    }
}
