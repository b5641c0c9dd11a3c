/*
 * Starts an ACTION_VIEW intent for a URL string and turns a missing handler into a short toast
 * instead of a crash.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Opens a link in whatever app views it; a toast says so when none can. */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(Activity activity, String url) {
        try {
            // Uri.parse does not validate, so a malformed string still reaches startActivity; only
            // ActivityNotFoundException is caught, and other failures propagate.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // The toast shows the exception's own message.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
