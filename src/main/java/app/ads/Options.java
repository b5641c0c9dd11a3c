package app.ads;

/**
 * The options a Fetch instance is built with (CategoryTabsBinding's scheduler constructor); the
 * binding only holds them.
 */
public final class Options {
}
