/*
 * Runnable that carries an init outcome or a file task. Kinds 0 and 1 clear AdManager.initializing
 * so init can be retried, store the message as initError and pass it to notifyInitError; kind 1
 * also logs it. Other kinds hand the message to FileTaskRunner.run.
 */
package app.adconfig;

import android.util.Log;

import com.mbridge.msdk.config.component.common.file.FileTaskRunner;

public final class InitResult implements Runnable {

    public final int kind;
    public final String message;

    public InitResult(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String error = message;
                AdManager.initializing.set(false);
                AdManager.initError = error;
                AdManager.notifyInitError(error);
                return;
            }

            case 1: {
                // failure
                String error = message;
                AdManager.initializing.set(false);
                AdManager.initError = error;
                // String.concat throws on a null argument, so kind 1 needs a non-null message.
                Log.w("AdMavenAds", "initialization failed: ".concat(error));
                AdManager.notifyInitError(error);
                return;
            }

            default: {
                FileTaskRunner.run(message);
                return;
            }
        }
    }
}
