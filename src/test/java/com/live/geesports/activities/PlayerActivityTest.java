package com.live.geesports.activities;

import android.content.Intent;
import android.view.View;

import app.listeners.DelayedRunnable;
import app.listeners.PlayerCallbacks;
import app.resources.ViewIds;

import common.TrackGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import playback.StreamPlayer;
import v1.g0_2;
import v1.w0_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    static final String LINKS = "[{\"name\":\"A\",\"url\":\"http://a/1.m3u8\",\"licenseUrl\":\"http://l\",\"drmType\":1,"
            + "\"headers\":{\"Referer\":\"http://r\"}},{\"url\":\"http://a/2.m3u8\"},{\"url\":\"http://a/3.m3u8\"}]";

    static PlayerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("name", "Match");
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        new PlayerCallbacks(a, 2).handleResponse(LINKS, true);
        return a;
    }

    static void click(PlayerActivity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void playsTheChosenLinkAndTheControlsWork() {
        PlayerActivity a = open();
        // Job 1: the links are listed and the first plays with its license, DRM and headers.
        assertEquals(3, a.linksAdapter.getItemCount());
        assertEquals("http://l", a.player.mediaItem.licenseUrl);
        assertEquals("widevine", a.player.mediaItem.drmType);
        assertEquals("http://r", a.player.mediaItem.headers.get("Referer"));
        a.linksRecycler.getChildAt(2).performClick();
        assertEquals("http://a/3.m3u8", a.player.mediaItem.uri);
        assertEquals(2, a.linksAdapter.index);
        new PlayerCallbacks(a, 3).handleResponse("down", false);
        assertEquals("https://pro.com", a.player.mediaItem.uri);
        new PlayerCallbacks(a, 1).handleResponse("[{\"downloadLink\":\"http://d\",\"updateFlag\":\"yes\"}]", true);
        assertEquals("no", a.appConfig.updateFlag);
        assertEquals("5,6", a.updateUrl);

        // Job 2: play/pause, then a restart of the stored stream after the screen was left.
        click(a, ViewIds.exo_play_pause);
        assertFalse(a.player.playWhenReady);
        click(a, ViewIds.exo_play_pause);
        assertTrue(a.player.playWhenReady);
        a.isSuspended = a.isPausedByUser = true;
        a.player.mediaItem = null;
        click(a, ViewIds.exo_play_pause);
        assertEquals("http://a/3.m3u8", a.player.mediaItem.uri);
        click(a, ViewIds.exo_lock);
        assertEquals(View.GONE, ((View) a.controlsBinding.topControls).getVisibility());
        assertEquals(View.VISIBLE, ((View) a.controlsBinding.unlockButton).getVisibility());
        click(a, ViewIds.exo_unlock);
        assertEquals(View.VISIBLE, ((View) a.controlsBinding.bottomControls).getVisibility());
        int[] modes = new int[3];
        for (int i = 0; i < 3; i++) {
            click(a, ViewIds.exo_adjust);
            modes[i] = a.playerView.getResizeMode();
        }
        assertArrayEquals(new int[]{3, 4, 0}, modes);
        a.player.setVolume(0.6f);
        click(a, ViewIds.exo_volume);
        assertEquals(0f, a.player.volume, 0);
        click(a, ViewIds.exo_volume);
        assertEquals(0.6f, a.player.volume, 0.001);
        click(a, ViewIds.exo_settings_video);
        assertNull(a.sheetController);
        a.player.setTracks(new w0_2(Arrays.asList(new TrackGroup(1, "en", "fr"))));
        click(a, ViewIds.exo_settings_video);
        assertTrue(a.sheetController.dialog.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(a, ViewIds.web_btn);
        assertNotNull(ShadowToast.getLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        click(a, ViewIds.share_app_btn);
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttp://d"));
        a.handleBackPress();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void errorsRetryOrMoveOnAndTheLandscapePlayerOpens() {
        PlayerActivity a = open();
        StreamPlayer p = a.player;
        // Job 3: 1002 restarts; 2004 restarts three times, then the next link plays.
        p.reportError(new g0_2("behind", 1002));
        assertEquals("http://a/1.m3u8", p.mediaItem.uri);
        assertEquals(3, p.playbackState);
        p.reportError(new g0_2("http", 2004));
        assertEquals("http://a/1.m3u8", p.mediaItem.uri);
        // The stand-in is ready at once (which resets the count), so the budget is set here.
        a.currentHeaderPage = 3;
        p.reportError(new g0_2("http", 2004));
        assertEquals("http://a/2.m3u8", p.mediaItem.uri);
        assertEquals(0, a.currentHeaderPage);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, a.linksAdapter.index);
        a.linksAdapter.select(2);
        p.reportError(new g0_2("io", 2001));
        assertEquals("http://a/1.m3u8", p.mediaItem.uri);
        p.setPlaybackState(2);
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());

        // Job 4: focus is recorded while the overlay shows; the live mark becomes the animation.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        View link = a.linksRecycler.getChildAt(1);
        link.setFocusable(true);
        link.requestFocus();
        assertSame(link, a.focusView);
        a.playerView.performClick();
        a.findViewById(ViewIds.exo_back).requestFocus();
        a.playerView.performClick();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(link.isFocused());
        new DelayedRunnable(a, 0).run();
        assertEquals(View.GONE, a.binding.subtitleView.getVisibility());
        assertTrue(a.binding.lottieView.e.playing);

        // Job 5: the fullscreen button opens the landscape player with the link playing.
        click(a, ViewIds.exo_fullscreen_btn);
        Intent intent = shadowOf(a).getNextStartedActivity();
        LandscapeActivity l = Robolectric.buildActivity(LandscapeActivity.class, intent).setup().get();
        assertEquals("http://a/1.m3u8", l.playerHolder.player.mediaItem.uri);
        View buttons = (View) l.playerView.getParent();
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) buttons).getChildAt(1);
        row.getChildAt(1).performClick();
        assertEquals(3, l.playerView.getResizeMode());
        l.playerHolder.player.setTracks(new w0_2(Arrays.asList(new TrackGroup(2, "720p"))));
        row.getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        row.getChildAt(0).performClick();
        assertTrue(l.isFinishing());
    }
}
