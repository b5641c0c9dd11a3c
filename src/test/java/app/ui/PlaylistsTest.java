/*
 * UI tests for the main screen's playlist and network-stream sections. The helpers find views by
 * their text, open a drawer row, tap the add popup's rows, answer a file picker with a given
 * result, and fill and save the name and URL dialog. The playlist test runs one session in order:
 * it searches and refreshes, adds from a URL, imports files, edits a card, opens its channels and
 * backs out; the item counts build on each earlier step. The stream test checks that the play
 * button passes the URL, DRM choice and headers to the started activity.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import app.resources.ViewIds;

import com.live.geesports.activities.AppTestSupport;
import com.live.geesports.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import model.PlaylistItem;

import utils.PrefsUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    /** The view under root that shows text: a drawer or popup row, a playlist's name. */
    static View find(View root, String text) {
        // Returns the first match in depth-first order, so when several views show the same text
        // the earliest in the tree wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The main screen with one of its drawer rows tapped. */
    static MainActivity open(String row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        find(main.findViewById(ViewIds.navigationView), row).performClick();
        return main;
    }

    /** Taps the add button, then a row of its popup. */
    private static void add(MainActivity main, PlaylistFragment f, String row) {
        ((View) f.binding.first).performClick();
        find(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(), row).performClick();
    }

    /** Picks a file through the add popup; the picker answers with result and data. */
    private static void pick(MainActivity main, PlaylistFragment f, int result, Intent data) {
        // The picker intent is taken from the activity before it is answered, so each pick
        // consumes one started-for-result activity.
        add(main, f, "From file");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, result, data);
    }

    /**
     * Sets both inputs and presses the positive button, then idles the main looper so the save and
     * the list refresh finish before the caller checks them.
     */
    private static void fillAndSave(AlertDialog dialog, String name, String url) {
        ((EditText) dialog.findViewById(ViewIds.title_input)).setText(name);
        ((EditText) dialog.findViewById(ViewIds.url)).setText(url);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsFiltersAddsImportsAndOpensPlaylists() throws Exception {
        // Each stored entry is one string with fields separated by '*'; the two entries make up
        // the starting list of 2.
        PrefsUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("list", new HashSet<>(Arrays.asList("Sports*http://a/s.m3u", "news*/n.m3u*u*"))).apply();
        MainActivity main = open("Playlists/IPTV");
        PlaylistFragment f = main.playlistsFragment.playlistFragment;
        // Search ignores case, an empty text restores all; the toolbar's refresh reloads preferences.
        SearchView search = (SearchView) main.searchItem.getActionView();
        // "SPO" matches "Sports" regardless of case, which leaves one item.
        search.setQuery("SPO", false);
        assertEquals(1, f.adapter.items.size());
        search.setQuery("", false);
        assertEquals(2, f.adapter.items.size());
        // The playlist is stored directly in preferences, so it shows only after the toolbar
        // refresh reloads them: 2 becomes 3.
        PrefsUtils.addPlaylist(main, "Extra", "http://a/e.m3u", "", "");
        main.findViewById(ViewIds.refresh).performClick();
        assertEquals(3, f.adapter.items.size());

        // The add popup's URL row opens the input dialog; saving stores and lists it.
        add(main, f, "From URL");
        fillAndSave((AlertDialog) ShadowAlertDialog.getLatestDialog(), "Mine", "http://a/m.m3u");
        assertEquals(4, f.adapter.items.size());
        // The file row opens the document picker limited to M3U types.
        add(main, f, "From file");
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The second MIME type the picker offers is the M3U type.
        assertEquals("audio/x-mpegurl", picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[1]);

        // A picked M3U file is copied without overwriting; other picks are refused.
        File source = new File(main.getCacheDir(), "tv.m3u");
        Files.write(source.toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://c/1.m3u8\n".getBytes());
        // The same file is picked twice: the second copy gets a "1_" prefix instead of replacing
        // the first, and each pick adds a list item, so 4 becomes 6.
        pick(main, f, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        pick(main, f, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        File dir = main.getExternalFilesDir(null);
        assertTrue(new File(dir, "tv.m3u").isFile() && new File(dir, "1_tv.m3u").isFile());
        assertEquals(6, f.adapter.items.size());
        // A cancelled pick, and a pick of a file without an M3U extension, each show a toast and
        // add nothing.
        pick(main, f, Activity.RESULT_CANCELED, null);
        assertEquals("No file selected", ShadowToast.getTextOfLatestToast());
        pick(main, f, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(dir, "a.txt"))));
        assertEquals("Selected file is not an M3U8 or M3U file", ShadowToast.getTextOfLatestToast());

        // A card's edit button replaces the entry; the card lists its channels, back closes them, then the screen.
        ((View) find((View) f.binding.fourth, "tv.m3u").getParent()).findViewById(ViewIds.edit_btn).performClick();
        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        String url = ((EditText) edit.findViewById(ViewIds.url)).getText().toString();
        fillAndSave(edit, "Renamed", url);
        assertTrue(PrefsUtils.getPreferences(main).getStringSet("list", null).contains("Renamed*" + url));
        ((View) find((View) f.binding.fourth, "Renamed").getParent()).performClick();
        AppTestSupport.await(() -> f.contentFragment != null);
        assertEquals(View.VISIBLE, ((View) f.binding.second).getVisibility());
        assertEquals("http://c/1.m3u8", f.contentFragment.item.channels.get(0).url);
        // The display name is the text after the first comma that is not inside quotes, so the
        // quoted "A, B" does not split it and later commas are kept.
        assertEquals("Mix Blue, Late", PlaylistItem.parseM3u(
                "#EXTINF:-1 tvg-name=\"A, B\" group-title=\"x\",Mix Blue, Late\nhttp://c/2.m3u8").get(0).name);
        // The first back press closes the channel pane, and the second one leaves the playlists
        // screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, ((View) f.binding.second).getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertNull(main.playlistsFragment);
    }

    @Test
    public void networkStreamPlaysTheLinkWithItsHeaders() {
        MainActivity main = open("Network Stream");
        View root = main.networkStreamFragment.root;
        ((EditText) root.findViewById(ViewIds.url)).setText("http://s/live.m3u8");
        ((EditText) root.findViewById(ViewIds.referer)).setText("http://r/");
        // The custom user agent option shows its input (SelectionListener kind 0).
        Spinner agents = root.findViewById(ViewIds.ua_button);
        // Position 3 is the custom user agent choice; the selection listener runs on the main
        // looper, so it is idled before the check.
        agents.setSelection(3);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.user_agent_container).getVisibility());
        ((EditText) root.findViewById(ViewIds.user_agent_txt)).setText("UA/1");
        ((Spinner) root.findViewById(ViewIds.drm_button)).setSelection(1);
        // Play starts an activity whose extras carry the URL and the DRM position, and whose
        // headers map holds the typed user agent and referer.
        root.findViewById(ViewIds.play).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("http://s/live.m3u8", intent.getStringExtra("url"));
        assertEquals(1, intent.getIntExtra("drm", 0));
        HashMap<?, ?> headers = (HashMap<?, ?>) intent.getSerializableExtra("headers");
        assertEquals("UA/1", headers.get("User-Agent"));
        assertEquals("http://r/", headers.get("Referer"));
    }
}
