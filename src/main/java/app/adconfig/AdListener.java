package app.adconfig;

/** Observer for ad lifecycle callbacks. All methods are posted to the main thread. */
public interface AdListener {

    /** Called when an ad of the given [type] is ready to be shown. */
    void onReady(AdType type);

    /** Called when an ad of the given [type] fails, with a human-readable [message]. */
    void onError(AdType type, String message);

    /** Called when an ad of the given [type] is closed. For rewarded ads, [completed] is
     *  true when the user watched it through (and so earned the reward). */
    void onClosed(AdType type, boolean completed);

    /** Called when an ad of the given [type] is shown to the user. */
    void onShown(AdType type);

    /** Called when an ad of the given [type] has been clicked by the user. */
    void onClicked(AdType type);

    /** Called when the video of an ad of the given [type] finishes playing all the way through. */
    void onVideoCompleted(AdType type);
}
