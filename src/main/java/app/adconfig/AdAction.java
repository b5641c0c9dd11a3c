package app.adconfig;

/** What the caller wants to do with an ad. */
public enum AdAction {
    /** Load the ad now so it is ready; do not show it. */
    PRELOAD,

    /** Show the ad if one is cached, otherwise load now and show as soon as it's ready. */
    SHOW
}
