package app.adconfig;

/** The two ad formats this SDK manages. */
public enum AdType {
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded");

    /**
     * Lower-case name that starts every log line about this ad type.
     */
    public final String value;

    AdType(String value) {
        this.value = value;
    }
}
