// Fetch downloader stand-in: the network a download may run on; GLOBAL_OFF leaves the choice to
// each download.
package downloadenums;

public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
