// Fetch downloader stand-in: the configuration a Fetch instance is built with; the binding only
// holds it.
package config;

public final class FetchConfig {
}
