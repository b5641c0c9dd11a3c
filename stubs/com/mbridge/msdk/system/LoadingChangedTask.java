// A Media3 (ExoPlayer) audio event posted from the Mintegral SDK's package (kind 1, the only
// one posted: the loading flag changed), delivered to its dispatcher on the dispatcher's handler.
package com.mbridge.msdk.system;

import h4.EventDispatcher;

public final class LoadingChangedTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final boolean value;

    public LoadingChangedTask(int kind, EventDispatcher dispatcher, boolean value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        dispatcher.deliver("loadingChanged", value);
    }
}
