/*
 * Stops the WebActivity pull-to-refresh spinner once page progress reaches 50 or more. Below 50,
 * the spinner's state is left as it is.
 */
package app.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.geesports.activities.WebActivity;

public final class WebProgressClient extends WebChromeClient {
    private final WebActivity activity;

    public WebProgressClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 50) {
            ((SwipeRefreshLayout) activity.binding.swipeRefresh).setRefreshing(false);
        }
    }
}
