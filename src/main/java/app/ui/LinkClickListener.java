/*
 * Handles clicks for a MediaFragment in one of two modes: it either opens the fragment's url in
 * another app through an ACTION_VIEW intent, or asks the fragment to reload.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class LinkClickListener implements View.OnClickListener {

    // 0 opens the fragment's link, any other value reloads it
    public final int mode;
    public final MediaFragment owner;

    public LinkClickListener(MediaFragment frag, int mode) {
        this.mode = mode;
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                MediaFragment f = owner;
                try {
                    // If no installed app can handle the parsed url, a short toast is shown
                    // instead of letting the exception escape.
                    f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(f.url)));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(f.requireActivity(), "Invalid link", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                MediaFragment m = owner;
                // Reload only runs while the owner's retryCount is zero or below, so clicks during
                // pending retries are ignored.
                if (m.retryCount <= 0) {
                    m.reload();
                }
                break;
        }
    }
}
