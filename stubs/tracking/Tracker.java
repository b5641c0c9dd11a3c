// Fetch downloader stand-in: the listener notifier a Fetch instance is built with.
package tracking;

public final class Tracker {
}
