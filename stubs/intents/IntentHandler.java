// Firebase messaging stand-in: handles an intent handed to it.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
