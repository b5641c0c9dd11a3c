/*
 * Builds AlertDialogs over inflated input layouts and returns them already shown. The playlist
 * dialog checks the trimmed inputs when the positive button is pressed, can first drop the entry
 * being edited from the preferences set "list", and then passes the values to the
 * FileImportListener. The favourite dialog writes straight to the database dao. Invalid input
 * shows a toast and returns from the click handler before anything is stored.
 */
package c8;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.live.geesports.room.db.AppDatabase;

import listener.FileImportListener;

import utils.PrefsUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * The input dialogs. The playlist one: a name and a URL, and for an IPTV login also a user name
 * and a password (kept as the entry's icon and group). The favourite one: the name a channel is
 * saved under.
 */
public final class DialogHelper {

    /**
     * The four texts fill the inputs (null for an empty form). replacedUrl, when not null, is the
     * url of the entry being edited: that entry is removed before the new one is added.
     */
    public static AlertDialog showInputDialog(Context context, String title, String positive, String name, String url, String user, String password, boolean iptv, FileImportListener listener, String replacedUrl) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_add_playlist, null, false);
        EditText nameInput = view.findViewById(ViewIds.title_input);
        EditText urlInput = view.findViewById(ViewIds.url);
        EditText userInput = view.findViewById(ViewIds.username_input);
        EditText passwordInput = view.findViewById(ViewIds.password_input);
        nameInput.setText(name);
        urlInput.setText(url);
        userInput.setText(user);
        passwordInput.setText(password);
        // Both login rows share one visibility, so a plain playlist shows only the name and URL
        // fields.
        int loginVisibility = iptv ? View.VISIBLE : View.GONE;
        view.findViewById(ViewIds.user_container).setVisibility(loginVisibility);
        view.findViewById(ViewIds.pass_container).setVisibility(loginVisibility);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(positive, (d, which) -> {
                    String newName = nameInput.getText().toString().trim();
                    String newUrl = urlInput.getText().toString().trim();
                    // For a plain playlist the hidden login fields are ignored and empty strings
                    // are passed on, even if the fields were prefilled.
                    String newUser = iptv ? userInput.getText().toString().trim() : "";
                    String newPassword = iptv ? passwordInput.getText().toString().trim() : "";
                    // The '*' separates an entry's parts in preferences, so it can't be in a part.
                    if (newName.isEmpty() || newUrl.isEmpty() || (newName + newUrl + newUser + newPassword).contains("*")
                            || (iptv && (newUser.isEmpty() || newPassword.isEmpty()))) {
                        // Rejected input only shows a toast. The handler returns before any
                        // preference change or listener call, but the dialog still closes, because
                        // AlertDialog buttons dismiss it after their listener runs.
                        Toast.makeText(context, "Please fill in every field (without '*')", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Entries are split on '*', so parts[1] is the URL. Every entry whose URL
                    // equals replacedUrl is dropped, duplicates included, and entries with fewer
                    // than two parts are kept. For example, with replacedUrl "u1", "News*u1*a*b"
                    // is dropped and "Old" is kept.
                    if (replacedUrl != null) {
                        SharedPreferences prefs = PrefsUtils.getPreferences(context);
                        // A new set is filled because the set returned by getStringSet must not be
                        // modified in place.
                        Set<String> kept = new HashSet<>();
                        for (String entry : prefs.getStringSet("list", new HashSet<>())) {
                            String[] parts = entry.split("\\*");
                            if (parts.length < 2 || !parts[1].equals(replacedUrl)) {
                                kept.add(entry);
                            }
                        }
                        // apply() writes to disk in the background, but the in-memory preferences
                        // already hold the new set when the listener runs next.
                        prefs.edit().putStringSet("list", kept).apply();
                    }
                    listener.onPlaylistAdded(newName, newUrl, newUser, newPassword);
                })
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        return dialog;
    }

    /** Saves url as a favourite under the name given (filled with name); an empty one is refused. */
    public static AlertDialog showAddFavourite(Context context, String name, String url) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_add_fav, null, false);
        EditText nameInput = view.findViewById(ViewIds.title_input);
        nameInput.setText(name);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Add to Favourites")
                .setView(view)
                .setPositiveButton("Add", (d, which) -> {
                    String newName = nameInput.getText().toString().trim();
                    // Only the name is checked; url is stored as it was passed in.
                    if (newName.isEmpty()) {
                        Toast.makeText(context, "Enter a name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppDatabase.getInstance(context).dao().insertFavourite(newName, url);
                })
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        return dialog;
    }
}
