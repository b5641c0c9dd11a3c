package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.fragment.app.a_2;

import app.resources.ViewIds;
import app.cache.internal.CacheTask;

import compat.CompatActivity;

import model.PlaylistItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import utils.PrefsUtils;
import xb.MenuPopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    public static class Host extends CompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout root = new FrameLayout(this);
            root.setId(ViewIds.playlists_fragment_container);
            setContentView(root);
        }
    }

    static Host host(androidx.fragment.app.Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new a_2(host.x()).k(fragment, ViewIds.playlists_fragment_container).e();
        return host;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void fillAndSave(AlertDialog dialog, String name, String url) {
        ((EditText) dialog.findViewById(ViewIds.title_input)).setText(name);
        ((EditText) dialog.findViewById(ViewIds.url)).setText(url);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsFiltersAddsImportsAndOpensPlaylists() throws Exception {
        Host h0 = Robolectric.buildActivity(Host.class).get();
        PrefsUtils.getPreferences(h0.getApplication()).edit()
                .putStringSet("list", new HashSet<>(Arrays.asList("Sports*http://a/s.m3u", "news*/n.m3u*u*p"))).apply();
        PlaylistsFragment screen = new PlaylistsFragment();
        Host host = host(screen);
        PlaylistFragment f = screen.playlistFragment;
        // Job 1: search ignores case, an empty text restores all; refresh reloads preferences.
        screen.onOrientationFailed("SPO");
        assertEquals(1, f.adapter.items.size());
        screen.onOrientationFailed("");
        assertEquals(2, f.adapter.items.size());
        PrefsUtils.addPlaylist(host, "Extra", "http://a/e.m3u", "", "");
        new PlaylistFilePicker(f).a();
        assertEquals(3, f.adapter.items.size());

        // Job 2: the add menu's URL item opens the input dialog; saving stores and lists it.
        MenuPopup popup = new MenuPopup(host, (View) f.binding.first);
        popup.inflate(app.resources.MenuIds.menu_playlist);
        popup.setOnMenuItemClickListener(new PlaylistListener(f));
        assertTrue(popup.menu.dispatchSelected(popup.menu.findItem(ViewIds.add_playlist_from_url)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        fillAndSave(dialog, "Mine", "http://a/m.m3u");
        assertEquals(4, f.adapter.items.size());
        // Any other item opens the document picker limited to M3U types.
        popup.menu.dispatchSelected(popup.menu.findItem(ViewIds.pick_playlist_file));
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("audio/x-mpegurl", picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[1]);

        // Job 3: an M3U file is copied without overwriting; other picks are refused.
        File source = new File(host.getCacheDir(), "tv.m3u");
        Files.write(source.toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://c/1.m3u8\n".getBytes());
        PlaylistFilePicker picked = new PlaylistFilePicker(f);
        picked.c(new e.a_2(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source))));
        picked.c(new e.a_2(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source))));
        File dir = host.getExternalFilesDir(null);
        assertTrue(new File(dir, "tv.m3u").isFile() && new File(dir, "1_tv.m3u").isFile());
        assertEquals(6, f.adapter.items.size());
        picked.c(new e.a_2(Activity.RESULT_CANCELED, null));
        assertEquals("No file selected", ShadowToast.getTextOfLatestToast());
        picked.c(new e.a_2(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(dir, "a.txt")))));
        assertEquals("Selected file is not an M3U8 or M3U file", ShadowToast.getTextOfLatestToast());

        // Job 4: a playlist's card lists its channels in the content container; back closes it.
        PlaylistItem tv = new PlaylistItem("tv.m3u", new File(dir, "tv.m3u").getAbsolutePath(), "", "", false);
        new CacheTask(5, f).onPlaylistClick(tv, false);
        waitFor(() -> f.contentFragment != null);
        assertEquals(View.VISIBLE, ((View) f.binding.second).getVisibility());
        assertEquals("http://c/1.m3u8", f.contentFragment.item.channels.get(0).url);
        assertEquals("Mix Blue, Late", PlaylistItem.parseM3u(
                "#EXTINF:-1 tvg-name=\"A, B\" group-title=\"x\",Mix Blue, Late\nhttp://c/2.m3u8").get(0).name);
        assertTrue(screen.handleBack());
        assertFalse(screen.handleBack());
        // The edit button's dialog replaces the entry.
        new CacheTask(5, f).onPlaylistClick(tv, true);
        fillAndSave((AlertDialog) ShadowAlertDialog.getLatestDialog(), "Renamed", tv.url);
        assertEquals("Renamed*" + tv.url, PrefsUtils.getPreferences(host).getStringSet("list", null).stream()
                .filter(e -> e.contains(tv.url)).findFirst().get());
    }

    @Test
    public void networkStreamPlaysTheLinkWithItsHeaders() {
        NetworkStreamFragment f = new NetworkStreamFragment();
        Host host = host(f);
        View root = f.root;
        ((EditText) root.findViewById(ViewIds.url)).setText("http://s/live.m3u8");
        ((EditText) root.findViewById(ViewIds.referer)).setText("http://r/");
        // Job 5: the custom user agent option shows its input (SelectionListener kind 0).
        Spinner agents = root.findViewById(ViewIds.ua_button);
        agents.setSelection(3);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.user_agent_container).getVisibility());
        ((EditText) root.findViewById(ViewIds.user_agent_txt)).setText("UA/1");
        ((Spinner) root.findViewById(ViewIds.drm_button)).setSelection(1);
        root.findViewById(ViewIds.play).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("http://s/live.m3u8", intent.getStringExtra("url"));
        assertEquals(1, intent.getIntExtra("drm", 0));
        HashMap<?, ?> headers = (HashMap<?, ?>) intent.getSerializableExtra("headers");
        assertEquals("UA/1", headers.get("User-Agent"));
        assertEquals("http://r/", headers.get("Referer"));
    }
}
