// Fetch downloader stand-in: a callback in the registry, told of a download event with the
// downloads it concerns.
package callbacks;

import java.util.List;

import downloadevents.DownloadEvent;
import downloadmodel.DownloadInfo;

public interface DownloadCallback {
    void onChanged(List<?> downloads, DownloadInfo download, DownloadEvent event);
}
