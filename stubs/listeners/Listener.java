// Fetch downloader stand-in: a posted step of a Fetch instance; kind 4 initialises the download
// handler that the binding holds.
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
