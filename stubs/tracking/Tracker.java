// Fetch downloader stand-in: the listener notifier a Fetch instance is built with; the binding
// does not keep it.
package tracking;

public final class Tracker {
}
