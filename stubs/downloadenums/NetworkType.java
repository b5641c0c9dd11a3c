// Fetch downloader stand-in: the network a download may use (GLOBAL_OFF: each download's own).
package downloadenums;

public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
