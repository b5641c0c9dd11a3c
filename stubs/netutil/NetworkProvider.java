// Fetch downloader stand-in: the context the network checks run against.
package netutil;

import android.content.Context;

public final class NetworkProvider {
    public final Context context;

    public NetworkProvider(Context context) {
        this.context = context;
    }
}
