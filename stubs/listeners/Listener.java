// Fetch downloader stand-in: a posted step; kind 4 initialises the binding's download handler.
package listeners;

import app.ads.CategoryTabsBinding;

import fetch.FetchHandler;

public final class Listener implements Runnable {
    public final int kind;
    public final Object target;

    public Listener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((FetchHandler) ((CategoryTabsBinding) target).eventsContainer).init();
        }
    }
}
