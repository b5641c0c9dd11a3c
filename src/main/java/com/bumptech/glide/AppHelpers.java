/*
 * Two static helpers with no shared state. The quality dialog checks the radio button at the saved
 * index and writes each new choice to preferences at once, so OK only closes the dialog. The URL
 * test is a plain prefix check.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import dialogs.DialogBuilder;

import utils.PrefsUtils;

/**
 * The app's video quality setting dialog, and the downloader's test for its local file-server
 * addresses.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** A download from the downloader's own local file server needs no network. */
    public static boolean isLocalFileServerUrl(String url) {
        // The check is case-sensitive, and a null url throws.
        return url.startsWith("fetchlocal://");
    }

    /**
     * The video quality dialog (dialog_video_set): the choice is the checked option's index,
     * saved as "quality" when it changes (0 is automatic).
     */
    public static void showVideoQualityDialog(Activity activity) {
        View root = activity.getLayoutInflater().inflate(LayoutIds.dialog_video_set, null, false);
        RadioGroup group = root.findViewById(ViewIds.radioGroup);
        int saved = PrefsUtils.getPreferences(activity).getInt("quality", 0);
        ((RadioButton) group.getChildAt(saved)).setChecked(true);
        group.setOnCheckedChangeListener((g, checkedId) -> PrefsUtils.getPreferences(activity).edit()
                .putInt("quality", g.indexOfChild(g.findViewById(checkedId))).apply());
        DialogBuilder dialog = new DialogBuilder(activity, StyleIds.MyMaterialDialogTheme).setTitle(activity.getString(StringIds.video_quality_setting));
        dialog.setView(root);
        dialog.setPositiveButton("OK", null);
        dialog.show();
    }
}
