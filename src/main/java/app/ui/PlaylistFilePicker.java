/*
 * Handles three kinds of event for a PlaylistFragment: the result of a file-picker activity, a
 * swipe-to-refresh gesture and a manually entered playlist. A picked file is accepted if its name
 * ends in .m3u8 or .m3u, or if its MIME type is one of two M3U types. Its text is then read line
 * by line and passed to the fragment's savePlaylistFile, which stores the file and registers the
 * playlist. Manual entries are written to preferences and then forwarded to the fragment's
 * importer. A refresh defers to onOrientationReset.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import listener.FileImportListener;
import utils.PrefsUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Callback object for the fragment: onActivityResult handles the file-picker result, onRefresh
 * is used as the swipe-refresh listener, onPlaylistAdded handles manual entries.
 */
public final class PlaylistFilePicker implements e.ActivityResultCallback, f5.OnRefreshListener, FileImportListener {

    /**
     * Provides the context, the activity, the importer and the file-saving method that every
     * callback here relies on.
     */
    public final PlaylistFragment fragment;

    public PlaylistFilePicker(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaylistAdded(String name, String url, String icon, String group) {
        Context context = fragment.getContext();
        // The playlist is stored in preferences before the importer is told about it, so the
        // importer runs after the entry exists.
        PrefsUtils.addPlaylist(context, name, url, icon, group);
        fragment.importer.onPlaylistAdded(name, url, icon, group);
    }

    @Override
    public void onRefresh() {
        fragment.onOrientationReset();
    }

    @Override
    public void onActivityResult(Object result) {
        PlaylistFragment fragment = this.fragment;
        e.ActivityResult activityResult = (e.ActivityResult) result;
        // A cancelled picker or a result with no intent only shows a toast.
        if (activityResult.resultCode != Activity.RESULT_OK || activityResult.data == null) {
            Toast.makeText(fragment.getContext(), "No file selected", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = activityResult.data.getData();
        // A missing URI, or a fragment no longer attached to an activity, ends the call without
        // any message.
        if (uri == null || fragment.getActivity() == null) return;
        String mimeType = fragment.getActivity().getContentResolver().getType(uri);
        String fileName = getFileName(fragment, uri);
        // The file passes if either the name or the MIME type matches. For example, "list.txt"
        // with MIME "audio/x-mpegurl" passes, but a null name with a null MIME fails. The suffix
        // check is case-sensitive, so "LIST.M3U" passes only through its MIME type.
        if ((fileName == null || (!fileName.endsWith(".m3u8") && !fileName.endsWith(".m3u"))) &&
                (mimeType == null || (!mimeType.equals("application/vnd.apple.mpegurl") && !mimeType.equals("audio/x-mpegurl")))) {
            Toast.makeText(fragment.getContext(), "Selected file is not an M3U8 or M3U file", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            InputStream inputStream = fragment.getActivity().getContentResolver().openInputStream(uri);
            // This nested try closes the reader first and then the stream, the same way
            // try-with-resources would. A failure during close is attached as suppressed to the
            // original error, which is then rethrown.
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    StringBuilder content = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) content.append(line).append("\n");
                    // Saving happens while the streams are still open; an IOException from saving
                    // is reported by the toast below after both streams are closed.
                    fragment.savePlaylistFile(fileName, content.toString());
                } catch (Throwable readError) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                    throw readError;
                }
                reader.close();
            } catch (Throwable streamError) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (inputStream != null) inputStream.close();
        } catch (IOException readFailure) {
            Toast.makeText(fragment.getContext(), "Error reading file: " + readFailure.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the provider's display name for content URIs, otherwise the last segment of the URI
     * path. Returns "nothing" when the fragment is detached.
     */
    private String getFileName(PlaylistFragment fragment, Uri uri) {
        if (fragment.getActivity() == null) return "nothing";
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = fragment.getActivity().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // "_display_name" is the OpenableColumns.DISPLAY_NAME column; a negative index
                    // means the provider lacks it.
                    int index = cursor.getColumnIndex("_display_name");
                    if (index >= 0) result = cursor.getString(index);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        // Fallback example: the path "/storage/x/list.m3u" yields "list.m3u", and a path with no
        // slash is used whole.
        if (result == null) {
            String path = uri.getPath();
            int cut = path.lastIndexOf('/');
            if (cut != -1) result = path.substring(cut + 1);
            else result = path;
        }
        return result;
    }
}
