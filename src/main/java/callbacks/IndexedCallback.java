/*
 * Runnable whose run always calls AdManager.interstitialController.onClosed with a null ad and the
 * reason "tv guard". The controller must already be set when it runs.
 */
package callbacks;

import app.adconfig.AdManager;

/**
 * A callback picked by index. Index 5 is the TV guard's forced close: the partner reports no close
 * for an ad activity that was finished from outside, so the close is handed on here (the next
 * preload starts and the support screen hears of it).
 */
public final class IndexedCallback implements Runnable {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public void run() {
        AdManager.interstitialController.onClosed(null, "tv guard");
    }
}
