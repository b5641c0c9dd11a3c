// Fetch downloader stand-in: the priority queue; while active, a pass (TaskRunner 24) per back-off.
package prioritizer;

import android.os.Handler;

import app.runner.TaskRunner;

import downloadenums.NetworkType;
import downloadenums.PrioritySort;

import fetch.DownloadManager;
import fetch.DownloadProvider;

import listeners.ListenerCoordinator;

import netutil.NetworkProvider;

import support.Logger;

public final class PriorityListProcessor {
    public final Object lock = new Object();
    public final Handler handler;
    public final DownloadManager downloadManager;
    public final DownloadProvider provider;
    public final NetworkProvider networkProvider;
    public final ListenerCoordinator listenerCoordinator;
    public final Logger logger;
    public final PrioritySort prioritySort;
    public NetworkType globalNetworkType = NetworkType.GLOBAL_OFF;
    public long backoffTime = 500L;
    public volatile boolean active;

    public PriorityListProcessor(Handler handler, DownloadManager downloadManager, DownloadProvider provider, NetworkProvider networkProvider, ListenerCoordinator listenerCoordinator, Logger logger, PrioritySort prioritySort) {
        this.handler = handler;
        this.downloadManager = downloadManager;
        this.provider = provider;
        this.networkProvider = networkProvider;
        this.listenerCoordinator = listenerCoordinator;
        this.logger = logger;
        this.prioritySort = prioritySort;
    }

    public boolean isActive() {
        return active;
    }

    public void scheduleNext() {
        handler.postDelayed(new TaskRunner(24, this), backoffTime);
    }
}
