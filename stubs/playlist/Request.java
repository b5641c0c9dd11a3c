// Media3 (ExoPlayer) stand-in: a media playlist bundle's request: whether its load is paused or
// finished, and the URL it loads (the stand-in fetches nothing).
package playlist;

import android.net.Uri;

public final class Request {
    public boolean paused;
    public boolean finished;
    public Uri loading;

    public void setFinished(boolean value) {
        finished = value;
    }

    public void load(Uri uri) {
        loading = uri;
    }
}
