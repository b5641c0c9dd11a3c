// Fetch downloader stand-in: holds the main download listener.
package listeners;

public final class ListenerCoordinator {
    public final Object mainListener;

    public ListenerCoordinator(Object mainListener) {
        this.mainListener = mainListener;
    }
}
