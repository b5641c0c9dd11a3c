// Stand-in for AndroidX OnBackPressedCallback: a back handler that the dispatcher calls while it
// is enabled.
package backpress;

public abstract class BackPressCallback {

    boolean enabled;

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBackPressed();
}
