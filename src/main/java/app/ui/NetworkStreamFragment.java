/*
 * When Play is tapped, reads the form's fields, trimmed, and an empty link stops with a toast.
 * Non-empty Referer, User-Agent, Cookie and Origin values become headers, and the DRM spinner's
 * position becomes the type. On the TV screen these go to openMedia; elsewhere they travel as
 * Intent extras to PlayerActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.binding.FormBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.live.geesports.activities.PlayerActivity;
import com.live.geesports.activities.TvActivity;

import java.util.HashMap;

/**
 * The Network Stream screen that the drawer opens: a link with its optional referer, user agent,
 * cookie, origin and DRM (type and license URL), played in the player.
 */
public final class NetworkStreamFragment extends Fragment {
    // DRM types as the player takes them: 0 none, 1 Widevine, 2 PlayReady, 3 ClearKey.
    static final String[] DRM_TYPES = {"No DRM", "Widevine", "PlayReady", "ClearKey"};
    /**
     * Parallel to AGENTS by index, plus one extra label, Custom, at index 3, which OptionInputForm
     * reads as typed text.
     */
    static final String[] AGENT_LABELS = {"Default", "Chrome (Android)", "Firefox", "Custom"};
    /**
     * Index 0 is empty, so Default sends no User-Agent header at all, because putHeader drops
     * empty values.
     */
    static final String[] AGENTS = {"",
            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Android 14; Mobile; rv:125.0) Gecko/125.0 Firefox/125.0"};

    public View root;
    public OptionInputForm userAgentForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(LayoutIds.fragment_ns, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built once the view exists, since it needs the three views found here.
        userAgentForm = new OptionInputForm(new FormBinding(view.findViewById(ViewIds.ua_button),
                view.findViewById(ViewIds.user_agent_container), view.findViewById(ViewIds.user_agent_txt)),
                AGENT_LABELS, AGENTS);
        Spinner drm = view.findViewById(ViewIds.drm_button);
        drm.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, DRM_TYPES));
        view.findViewById(ViewIds.play).setOnClickListener(v -> play());
    }

    public void play() {
        String url = text(ViewIds.url);
        if (url.isEmpty()) {
            Toast.makeText(getContext(), "Enter a stream link", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty fields add nothing, so an untouched form sends an empty map rather than blank
        // headers.
        HashMap<String, String> headers = new HashMap<>();
        putHeader(headers, "Referer", text(ViewIds.referer));
        putHeader(headers, "User-Agent", userAgentForm.value());
        putHeader(headers, "Cookie", text(ViewIds.cookie));
        putHeader(headers, "Origin", text(ViewIds.origin));
        String license = text(ViewIds.drm);
        // The position equals the DRM type number; for example, PlayReady gives 2.
        int drm = ((Spinner) root.findViewById(ViewIds.drm_button)).getSelectedItemPosition();
        if (requireActivity() instanceof TvActivity) {
            // The TV screen plays it in place, with the same options.
            ((TvActivity) requireActivity()).openMedia(url, license, drm, headers);
            return;
        }
        Intent intent = new Intent(getContext(), PlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", "Network Stream");
        intent.putExtra("license", license);
        intent.putExtra("drm", drm);
        // HashMap is Serializable, so the whole map travels as one extra.
        intent.putExtra("headers", headers);
        requireActivity().startActivity(intent);
    }

    private String text(int id) {
        // Every field is trimmed, so one holding only spaces counts as empty.
        return ((EditText) root.findViewById(id)).getText().toString().trim();
    }

    private static void putHeader(HashMap<String, String> headers, String name, String value) {
        if (!value.isEmpty()) {
            headers.put(name, value);
        }
    }
}
