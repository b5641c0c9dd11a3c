// Fetch downloader stand-in: the pending downloads, in the order they were queued.
package fetch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import downloadenums.PrioritySort;

import downloadmodel.DownloadInfo;

public final class DownloadDatabase {
    public final List<DownloadInfo> pending = new ArrayList<>();

    // Highest priority first; equal ones oldest first (ASC) or newest first (DESC).
    public synchronized List<DownloadInfo> getPendingSorted(PrioritySort sort) {
        List<DownloadInfo> list = new ArrayList<>(pending);
        if (sort == PrioritySort.DESC) {
            Collections.reverse(list);
        }
        // List.sort is stable, so the queue order stays among equal priorities.
        list.sort((a, b) -> Integer.compare(b.priority, a.priority));
        return list;
    }
}
