// Fetch downloader stand-in: a download event handed to the callback registry's runner.
package downloadevents;

public enum DownloadEvent {
    QUEUED
}
