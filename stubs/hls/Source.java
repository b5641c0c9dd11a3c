// Media3 (ExoPlayer) stand-in: an HLS playlist source, named by its playlist URL.
package hls;

import android.net.Uri;

public final class Source {
    public final Uri uri;

    public Source(Uri uri) {
        this.uri = uri;
    }
}
