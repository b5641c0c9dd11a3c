// Fetch downloader stand-in: gives the priority pass its database.
package fetch;

public final class DownloadProvider {
    public final DownloadDatabase database;

    public DownloadProvider(DownloadDatabase database) {
        this.database = database;
    }
}
