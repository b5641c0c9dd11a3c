/*
 * Runnable that delivers one listener event chosen by kind: 0 is a click, 1 a finished video, 2
 * ready, and any other value shown; AdController posts it to the main handler with the current
 * activity as the listener.
 */
package app.adconfig;

public final class EventRunnable implements Runnable {

    public final int kind;
    public final AdListener listener;
    public final AdType type;

    public EventRunnable(AdListener listener, AdType type, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onClicked(type);
                return;
            case 1:
                listener.onVideoCompleted(type);
                return;
            case 2:
                listener.onReady(type);
                return;
            default:
                listener.onShown(type);
                return;
        }
    }
}
