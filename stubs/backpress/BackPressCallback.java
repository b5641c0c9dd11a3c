// Stand-in for AndroidX OnBackPressedCallback.
package backpress;

public abstract class BackPressCallback {

    /**
     * No setEnabled or isEnabled here; AndroidX has both.
     */
    boolean enabled;

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBackPressed();
}
