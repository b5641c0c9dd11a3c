// Stand-in for AndroidX OnBackPressedDispatcher: the last added enabled callback handles a back press.
package backpress;

import java.util.ArrayList;

public final class BackPressDispatcher {

    private final ArrayList<BackPressCallback> callbacks = new ArrayList<>();

    public void addCallback(BackPressCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Returns whether handled; AndroidX returns void and runs a fallback.
     */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleBackPressed();
                return true;
            }
        }
        return false;
    }
}
