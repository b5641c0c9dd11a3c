/*
 * UI tests for the player screens under Robolectric. The related helper opens a PlayerActivity and
 * digs out its related-items RecyclerView, so the first test can count the entries listed beside
 * the item that is playing. The second test starts a local JSON server, loads the config, walks
 * the TV screen to a channel and then to a live event, and feeds the embedded players playback
 * states and errors to check retries, position resets and link switching. The server is stopped in
 * a finally block, so a failed assertion does not leave it running.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player.VideoPlayerFragment;
import app.resources.ViewIds;

import com.live.geesports.activities.AppTestSupport;
import com.live.geesports.activities.PlayerActivity;
import com.live.geesports.activities.TvActivity;
import com.live.geesports.app.ProApplication;

import java.util.ArrayList;
import java.util.Arrays;

import model.Stream;
import model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.JsonServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import v1.PlaybackException;

@RunWith(RobolectricTestRunner.class)
public class MediaListsTest {
    /** The related list below a player opened with intent. */
    static RecyclerView related(Intent intent) {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The related list is the first child of the first child of the details container; this
        // path depends on the player's layout.
        return (RecyclerView) ((ViewGroup) ((ViewGroup) player.findViewById(ViewIds.item_details_container)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void relatedListsLeaveOutThePlayingItem() throws Exception {
        // The streams are set on the shared application instance before the activity is built, so
        // the player reads these 20.
        ProApplication app = ProApplication.instance;
        ArrayList<Stream> streams = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            streams.add(new Stream("s" + i, "Stream " + i, null));
        }
        app.streams = streams;
        // A player of none of them lists 15 of the 20. A tap plays one; the next player has those
        // 15 as its list, all taken, and leaves out the one playing.
        RecyclerView list = related(new Intent(app, PlayerActivity.class).putExtra("url", "http://m/1.m3u8"));
        assertEquals(15, list.adapter.getItemCount());
        // Tapping the fourth visible row starts another player, whose related list is read from
        // the next started activity.
        list.getChildAt(3).performClick();
        assertEquals(14, related(shadowOf(app).getNextStartedActivity()).adapter.getItemCount());
        // The only video playing leaves none to list: the no-results text shows.
        app.videos = new ArrayList<>(Arrays.asList(new Video("v1", "Only", null, "http://v")));
        // Both the id and the url match the only video, so the related list is empty and the third
        // child of the list's parent shows.
        list = related(new Intent(app, PlayerActivity.class).putExtra("id", "v1").putExtra("url", "http://v"));
        assertEquals(View.VISIBLE, ((ViewGroup) list.getParent()).getChildAt(2).getVisibility());

    }

    @Test
    public void embeddedPlayersRecoverFromErrors() throws Exception {
        JsonServer server = AppTestSupport.server("data/api");
        try {
            // Loading the config after the server starts points the app's requests at it.
            AppTestSupport.loadConfig();
            TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
            // A channel plays in the TV screen's media view.
            tv.findViewById(ViewIds.cats_btn).performClick();
            // Each rows call waits for the given list to have at least that many rows before its
            // first row is tapped.
            AppTestSupport.rows(tv.categoriesFragment.binding.recyclerView, 2).getChildAt(0).performClick();
            AppTestSupport.rows(tv.categoryDetailFragment.contentView, 1).getChildAt(0).performClick();
            MediaFragment media = tv.mediaFragment;
            ViewGroup buttons = (ViewGroup) ((ViewGroup) media.getView()).getChildAt(1);
            // With activity checking on, a button that starts an activity nothing can handle shows
            // the "Invalid link" toast.
            shadowOf(ProApplication.instance).checkActivities(true);
            buttons.getChildAt(0).performClick();
            assertEquals("Invalid link", ShadowToast.getTextOfLatestToast());
            media.player.pause();
            // While retryCount is non-zero, the retry button does not restart playback; at zero it
            // does.
            media.retryCount = 1;
            buttons.getChildAt(1).performClick();
            assertFalse(media.player.playWhenReady);
            media.retryCount = 0;
            buttons.getChildAt(1).performClick();
            assertTrue(media.player.playWhenReady);
            media.player.positionMs = 500;
            // Entering state 4 moves the position back to 0, and a playback error moves the state
            // to 3.
            media.player.setPlaybackState(4);
            assertEquals(0, media.player.positionMs);
            media.player.reportError(new PlaybackException("io", 2001));
            assertEquals(3, media.player.playbackState);
            tv.getOnBackPressedDispatcher().onBackPressed();

            // A live event plays its links in the detail view; an error moves on, wrapping round.
            tv.findViewById(ViewIds.events_btn).performClick();
            AppTestSupport.rows(tv.liveFragment.binding.recyclerView, 4).getChildAt(0).performClick();
            AppTestSupport.await(() -> tv.detailFragment != null);
            VideoPlayerFragment video = (VideoPlayerFragment) tv.detailFragment;
            String streams = "http://127.0.0.1:8089/streams/";
            // The first error moves to the next link at index 1 and sets criticalError; two more
            // errors bring it back round to the plain link.
            video.player.reportError(new PlaybackException("io", 2001));
            assertEquals(streams + "match1-sd.m3u8", video.player.mediaItem.uri);
            assertEquals(1, video.linksAdapter.index);
            assertTrue(video.criticalError);
            video.player.reportError(new PlaybackException("io", 2001));
            video.player.reportError(new PlaybackException("io", 2001));
            assertEquals(streams + "match1.m3u8", video.player.mediaItem.uri);
            // State 2 shows the loading progress bar.
            video.player.setPlaybackState(2);
            assertEquals(View.VISIBLE, ((View) video.loadingBinding.progressBar).getVisibility());
        } finally {
            server.stop();
        }
    }
}
