// Fetch downloader stand-in: the configuration a Fetch instance is built with.
package config;

public final class FetchConfig {
}
