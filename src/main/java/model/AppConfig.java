/*
 * Holds the app config's strings as plain mutable fields, each null until the parser fills it.
 */
package model;

/** The app config that the content API's config.json holds (PrefsUtils.parseConfig). */
public final class AppConfig {
    public String footballScoreUrl;
    public String cricketScoreUrl;
    public String joinUrl;
    public String notice;
    public String updateUrl;
    public String updateFlag;
}
