/*
 * Robolectric tests of WebActivity. Each test opens the screen from an intent that carries a title
 * and a page address. The tests check the shown title and the loaded URL, the swipe-refresh
 * spinner against page progress, back presses through the page history, and the top bar's height
 * under window insets. The activity's view binding is read directly to reach the web view and the
 * refresh layout, and Robolectric's web view shadow records loads and back calls without fetching
 * anything.
 */
package com.live.geesports.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Runs the activity through create, start and resume with the two extras WebActivity reads.
     * The shadow web view only records the URL, so nothing has to answer at that address.
     */
    private WebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "Football Score").putExtra("url", "http://127.0.0.1:8089/scores/football.html");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePageWithItsTitleAndStopsRefreshingAtHalfProgress() {
        WebActivity activity = open();
        WebView web = (WebView) activity.binding.webView;
        assertEquals("Football Score", ((TextView) activity.findViewById(ViewIds.title_text)).getText().toString());
        assertEquals("http://127.0.0.1:8089/scores/football.html", shadowOf(web).getLastLoadedUrl());
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.binding.swipeRefresh;
        // The spinner is already on right after setup, before any progress has been reported.
        assertTrue(refresh.isRefreshing());
        // The page view reports its progress to the client the screen gave it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 49);
        // 49 is one short of the cut, so the spinner must stay on, while 50 turns it off.
        // Refreshing therefore ends at progress 50 or more.
        assertTrue(refresh.isRefreshing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void backWalksThePageHistoryThenFinishes() {
        WebActivity activity = open();
        WebView web = (WebView) activity.binding.webView;
        // The shadow decides what canGoBack answers. With history present, one back press must
        // call goBack exactly once and leave the screen open.
        shadowOf(web).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, the same back press finishes the activity instead.
        shadowOf(web).setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topBarTakesTheStatusBarHeight() {
        WebActivity activity = open();
        View top = activity.findViewById(ViewIds.top);
        // The system bars report a top inset of 63 and a bottom inset of 20. Only the top value
        // may become the bar's height.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 63, 0, 20)).build();
        top.dispatchApplyWindowInsets(insets);
        assertEquals(63, top.getLayoutParams().height);
    }
}
