/*
 * Builds the track dialog from the player's current track groups. canShowSettings and show use the
 * same isShown test, so the dialog has content exactly when canShowSettings returns true.
 * createSettingsSheet only stores the player and the dismiss listener, and show builds the views
 * again on every call. Each shown group gets a title by its type and a radio group whose ids map
 * back to label indexes, and a choice writes its index straight into the group.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManagerImpl;

import app.resources.StringIds;

import common.TrackGroup;

import playback.StreamPlayer;

/**
 * The track selection dialog: one choice list per video, audio and text track group of the
 * player's current tracks; picking a track selects it in its group.
 */
public final class PlayerUtils {
    public final StreamPlayer player;
    public final DialogInterface.OnDismissListener onDismiss;
    /**
     * Holds the dialog from the latest show call; each call builds and stores a new one.
     */
    public AlertDialog dialog;

    PlayerUtils(StreamPlayer player, DialogInterface.OnDismissListener onDismiss) {
        this.player = player;
        this.onDismiss = onDismiss;
    }

    // Group types: 1 audio, 2 video, 3 text.
    static boolean isShown(TrackGroup group) {
        return group.type >= 1 && group.type <= 3 && group.labels.length > 0;
    }

    /** True when the player has a video, audio or text group to choose in. */
    public static boolean canShowSettings(StreamPlayer player) {
        for (TrackGroup group : player.tracks.groups) {
            if (isShown(group)) {
                return true;
            }
        }
        return false;
    }

    public static PlayerUtils createSettingsSheet(StreamPlayer player, DialogInterface.OnDismissListener onDismiss) {
        return new PlayerUtils(player, onDismiss);
    }

    /** Shows the dialog over the player's screen; the manager only names where it is shown. */
    public void show(FragmentManagerImpl manager, String tag) {
        Context context = player.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Indexed by group type. Slot 0 is never read, because isShown admits only types 1 to 3.
        int[] titles = {0, StringIds.exo_track_selection_title_audio, StringIds.exo_track_selection_title_video,
                StringIds.exo_track_selection_title_text};
        for (TrackGroup group : player.tracks.groups) {
            if (!isShown(group)) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(titles[group.type]);
            content.addView(title);
            RadioGroup choices = new RadioGroup(context);
            for (int i = 0; i < group.labels.length; i++) {
                RadioButton choice = new RadioButton(context);
                // Ids start at 1, so label index i maps to id i + 1 and back by checkedId - 1. For
                // example, the third label has id 3 and selects index 2.
                choice.setId(i + 1);
                choice.setText(group.labels[i]);
                choices.addView(choice);
            }
            if (group.selected >= 0) {
                // The check runs before the listener is attached, so showing the current selection
                // does not write it back.
                choices.check(group.selected + 1);
            }
            choices.setOnCheckedChangeListener((g, checkedId) -> group.selected = checkedId - 1);
            content.addView(choices);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        dialog = new AlertDialog.Builder(context)
                .setTitle(StringIds.track_selection_title)
                .setView(scroll)
                .setPositiveButton("OK", null)
                .create();
        // The OK button has a null listener, so it only dismisses the dialog, which then reaches
        // onDismiss like any other dismissal.
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }
}
