package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaEntry;
import app.player.VideoPlayerFragment;

import com.live.geesports.app.ProApplication;
import com.live.geesports.room.db.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;

import model.Stream;
import model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import v1.g0_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaListsTest {
    static <T extends Fragment> T shown(T fragment) {
        PlaylistsTest.host(fragment);
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void relatedListsLeaveOutThePlayingItem() throws Exception {
        ProApplication app = ProApplication.instance;
        ArrayList<Stream> streams = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            streams.add(new Stream("s" + i, "Stream " + i, null));
        }
        app.streams = streams;
        app.currentId = "s3";
        RecyclerView list = (RecyclerView) shown(new ResultsFragment()).binding.recyclerView;
        int count = list.adapter.getItemCount();
        assertTrue(count == 14 || count == 15);
        assertNull(app.streams);
        app.videos = new ArrayList<>(Arrays.asList(new Video("v1", "Only", null, "http://v")));
        app.currentId = "v1";
        ResultsFragment none = shown(new ResultsFragment());
        assertEquals(View.VISIBLE, ((View) none.binding.noResultsText).getVisibility());

        // HistoryFragment shows the last history record.
        new AppDatabase.Helper(app).getWritableDatabase().execSQL("INSERT INTO history (name, url) VALUES (?, ?)", new Object[]{"Last", "http://h"});
        HistoryFragment history = shown(new HistoryFragment());
        for (int i = 0; i < 50 && history.record == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Continue watching: Last", history.recordView.getText().toString());
    }

    @Test
    public void embeddedPlayersRecoverFromErrors() {
        MediaFragment media = shown(MediaFragment.newInstance("http://m/1.m3u8"));
        ViewGroup buttons = (ViewGroup) ((ViewGroup) media.getView()).getChildAt(1);
        shadowOf(ProApplication.instance).checkActivities(true);
        buttons.getChildAt(0).performClick();
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast());
        media.player.pause();
        media.retryCount = 1;
        buttons.getChildAt(1).performClick();
        assertFalse(media.player.playWhenReady);
        media.retryCount = 0;
        buttons.getChildAt(1).performClick();
        assertTrue(media.player.playWhenReady);
        media.player.positionMs = 500;
        media.player.setPlaybackState(4);
        assertEquals(0, media.player.positionMs);
        media.player.reportError(new g0_2("io", 2001));
        assertEquals(3, media.player.playbackState);

        MediaEntry one = new MediaEntry(0, "One", "http://a/1", null, null, null, 0, null);
        MediaEntry two = new MediaEntry(1, "Two", "http://a/\"2]", null, null, null, 0, null);
        VideoPlayerFragment video = shown(VideoPlayerFragment.newInstance(new ArrayList<>(Arrays.asList(one, two))));
        video.player.reportError(new g0_2("io", 2001));
        assertEquals("http://a/2", video.player.mediaItem.uri);
        assertTrue(video.criticalError);
        video.player.reportError(new g0_2("io", 2001));
        assertEquals("http://a/1", video.player.mediaItem.uri);
        video.player.setPlaybackState(2);
        assertEquals(View.VISIBLE, ((View) video.loadingBinding.progressBar).getVisibility());
    }
}
