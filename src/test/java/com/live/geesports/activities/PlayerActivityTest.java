/*
 * Robolectric tests of PlayerActivity, run against a JsonServer that is started on data/api before
 * each test and stopped after it. The open helper builds the activity with the name and id extras
 * the lists pass. It then polls until both the player and the fetched config exist, so every
 * assertion that follows sees loaded links. The first test covers link choice, the controls, lock,
 * resize, volume, the track sheet, the web and share buttons and back. The second feeds
 * PlaybackExceptions into the StreamPlayer to check restarts and moving to the next link, then
 * focus restore and the landscape screen.
 */
package com.live.geesports.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.ViewIds;

import common.TrackGroup;

import org.junit.After;
import org.junit.Before;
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
import standin.JsonServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import v1.PlaybackException;
import v1.Tracks;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Prefix of every expected stream uri; the links served for match1 end in match1.m3u8,
     * match1-sd.m3u8 and match1-backup.m3u8.
     */
    static final String STREAMS = "http://127.0.0.1:8089/streams/";
    private JsonServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps both tests on the same data, and tearDown stops it so the
        // next test can start its own.
        server = AppTestSupport.server("data/api");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The player as the lists open it: with a stream's id, whose links and the config it fetches. */
    static PlayerActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("name", "Match").putExtra("id", id);
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // setup() returns before the links and the config have arrived, so without this wait
        // player or appConfig would still be null and the field reads below would throw.
        AppTestSupport.await(() -> a.player != null && a.appConfig != null);
        return a;
    }

    static void click(PlayerActivity a, int id) {
        // performClick runs the view's listener at once; an id missing from the current layout
        // makes findViewById return null and this throws.
        a.findViewById(id).performClick();
    }

    @Test
    public void playsTheChosenLinkAndTheControlsWork() throws Exception {
        PlayerActivity a = open("match1");
        // The links are listed and the first plays with its license, DRM and headers.
        assertEquals(3, a.linksAdapter.getItemCount());
        assertEquals("http://127.0.0.1:8089/license", a.player.mediaItem.licenseUrl);
        assertEquals("widevine", a.player.mediaItem.drmType);
        assertEquals("http://127.0.0.1:8089/", a.player.mediaItem.headers.get("Referer"));
        // Child 2 is the third link; clicking it both switches the media item and moves the
        // adapter's selected index, which the next two assertions check together.
        a.linksRecycler.getChildAt(2).performClick();
        assertEquals(STREAMS + "match1-backup.m3u8", a.player.mediaItem.uri);
        assertEquals(2, a.linksAdapter.index);
        // Opened on its own, it has no related streams: "No results", readable on the dark player.
        TextView none = (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(ViewIds.item_details_container)).getChildAt(0)).getChildAt(2);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(Color.WHITE, none.getCurrentTextColor());
        assertEquals("no", a.appConfig.updateFlag);
        assertEquals("5,6", a.updateUrl);
        // Links that can't be had still start playback, of a fixed address.
        assertEquals("https://pro.com", open("none").player.mediaItem.uri);
        // An event with an empty links list makes no player, and its mute button does nothing.
        Intent empty = new Intent(a, PlayerActivity.class).putExtra("name", "Match").putExtra("id", "match3");
        PlayerActivity noLinks = Robolectric.buildActivity(PlayerActivity.class, empty).setup().get();
        // This activity never gets a player, so the wait is on the title text instead; the mute
        // click afterwards must leave isMuted false rather than fail.
        AppTestSupport.await(() -> "No links available".contentEquals(noLinks.binding.titleView.getText()));
        click(noLinks, ViewIds.exo_volume);
        assertFalse(noLinks.isMuted);

        // Play/pause, then a restart of the stored stream after the screen was left.
        click(a, ViewIds.exo_play_pause);
        assertFalse(a.player.playWhenReady);
        click(a, ViewIds.exo_play_pause);
        assertTrue(a.player.playWhenReady);
        // Both flags set and the media item cleared act as a return to the screen; play/pause must
        // then reload the stored link, the backup chosen earlier, rather than only toggle
        // playWhenReady.
        a.isSuspended = a.isPausedByUser = true;
        a.player.mediaItem = null;
        click(a, ViewIds.exo_play_pause);
        assertEquals(STREAMS + "match1-backup.m3u8", a.player.mediaItem.uri);
        click(a, ViewIds.exo_lock);
        assertEquals(View.GONE, ((View) a.controlsBinding.topControls).getVisibility());
        assertEquals(View.VISIBLE, ((View) a.controlsBinding.unlockButton).getVisibility());
        click(a, ViewIds.exo_unlock);
        assertEquals(View.VISIBLE, ((View) a.controlsBinding.bottomControls).getVisibility());
        // Each click moves to the next resize mode; the expected array fixes the order of the
        // cycle, so changing that order means changing the array.
        int[] modes = new int[3];
        for (int i = 0; i < 3; i++) {
            click(a, ViewIds.exo_adjust);
            modes[i] = a.playerView.getResizeMode();
        }
        assertArrayEquals(new int[]{3, 4, 0}, modes);
        // A non-default level is set first so that unmuting is shown to restore the earlier
        // volume, 0.6, and not a fixed one.
        a.player.setVolume(0.6f);
        click(a, ViewIds.exo_volume);
        assertEquals(0f, a.player.volume, 0);
        click(a, ViewIds.exo_volume);
        assertEquals(0.6f, a.player.volume, 0.001);
        click(a, ViewIds.exo_settings_video);
        // With no tracks, the settings button makes no sheet; after one track group with two
        // languages is set, the same button shows the dialog.
        assertNull(a.sheetController);
        a.player.setTracks(new Tracks(Arrays.asList(new TrackGroup(1, "en", "fr"))));
        click(a, ViewIds.exo_settings_video);
        assertTrue(a.sheetController.dialog.isShowing());
        // With activity checking on, starting an intent that nothing resolves fails, and the toast
        // with the VIEW action is how the web button reports that; checking is turned off again so
        // the share chooser is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(a, ViewIds.web_btn);
        assertEquals("android.intent.action.VIEW", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        click(a, ViewIds.share_app_btn);
        // The share button starts a chooser; the intent that carries the text is inside it as
        // EXTRA_INTENT, and the text ends with a blank line and the download link.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttp://127.0.0.1:8089/download.html"));
        // Back starts MainActivity and finishes the player, so both the started intent and
        // isFinishing are checked.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void errorsRetryOrMoveOnAndTheLandscapePlayerOpens() throws Exception {
        PlayerActivity a = open("match1");
        StreamPlayer p = a.player;
        // 1002 restarts; 2004 restarts three times, then the next link plays.
        p.reportError(new PlaybackException("behind", 1002));
        assertEquals(STREAMS + "match1.m3u8", p.mediaItem.uri);
        // The restart after the 1002 error leaves the same link in playback state 3.
        assertEquals(3, p.playbackState);
        p.reportError(new PlaybackException("http", 2004));
        assertEquals(STREAMS + "match1.m3u8", p.mediaItem.uri);
        // The stand-in is ready at once (which resets the count), so the budget is set here.
        a.currentHeaderPage = 3;
        p.reportError(new PlaybackException("http", 2004));
        assertEquals(STREAMS + "match1-sd.m3u8", p.mediaItem.uri);
        assertEquals(0, a.currentHeaderPage);
        // The adapter's index only reaches 1 after the main looper has run for 200 ms, so the
        // highlight follows the playing link after a delay.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, a.linksAdapter.index);
        // Index 2 is the last of the three links, so moving on after the 2001 error wraps around
        // to the first, match1.m3u8.
        a.linksAdapter.select(2);
        p.reportError(new PlaybackException("io", 2001));
        assertEquals(STREAMS + "match1.m3u8", p.mediaItem.uri);
        // Playback state 2 brings up the progress bar.
        p.setPlaybackState(2);
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());

        // Focus is recorded while the overlay shows; the live mark becomes the animation.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // While the overlay shows, the focused link is stored in focusView; after another view
        // takes focus and two clicks hide and show the overlay again, focus returns to that stored
        // link.
        View link = a.linksRecycler.getChildAt(1);
        link.setFocusable(true);
        link.requestFocus();
        assertSame(link, a.focusView);
        a.playerView.performClick();
        a.findViewById(ViewIds.exo_back).requestFocus();
        a.playerView.performClick();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(link.isFocused());
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, a.binding.subtitleView.getVisibility());
        assertTrue(a.binding.lottieView.lottieDrawable.playing);

        // The fullscreen button opens the landscape player with the link playing.
        click(a, ViewIds.exo_fullscreen_btn);
        // The fullscreen button's intent is handed to a new LandscapeActivity, so it must carry
        // the link that is currently playing.
        Intent intent = shadowOf(a).getNextStartedActivity();
        LandscapeActivity l = Robolectric.buildActivity(LandscapeActivity.class, intent).setup().get();
        assertEquals(STREAMS + "match1.m3u8", l.playerHolder.player.mediaItem.uri);
        // The buttons are found by position: the second child of the player view's parent is the
        // row, and in it child 0 closes the screen, child 1 changes the resize mode and child 2
        // opens the track dialog.
        View buttons = (View) l.playerView.getParent();
        ViewGroup row = (ViewGroup) ((ViewGroup) buttons).getChildAt(1);
        row.getChildAt(1).performClick();
        assertEquals(3, l.playerView.getResizeMode());
        l.playerHolder.player.setTracks(new Tracks(Arrays.asList(new TrackGroup(2, "720p"))));
        row.getChildAt(2).performClick();
        // The track dialog is dismissed and the looper run for 50 ms before the close button is
        // pressed.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        row.getChildAt(0).performClick();
        assertTrue(l.isFinishing());
    }
}
