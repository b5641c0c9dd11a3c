/*
 * Delivers a CallbackResult to whoever implements its one method.
 */
package app.callback;

import model.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
