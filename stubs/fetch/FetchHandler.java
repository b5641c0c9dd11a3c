// Fetch downloader stand-in: the download engine's handler; it records that it was initialised.
package fetch;

public final class FetchHandler {
    public volatile boolean initialized;

    public void init() {
        initialized = true;
    }
}
