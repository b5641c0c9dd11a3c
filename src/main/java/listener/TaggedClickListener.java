/*
 * On a click, builds a fresh popup menu anchored to the clicked view, fills it from menu_playlist
 * and sends its item clicks to a PlaylistListener for the fragment.
 */
package listener;

import android.view.View;

import app.resources.MenuIds;
import app.ui.PlaylistFragment;
import app.ui.PlaylistListener;

import xb.MenuPopup;

/**
 * Click listener picked by tag; tag 20 is the playlists screen's add button, which opens the
 * menu_playlist popup (its picks reach CacheTask 25 and the PlaylistListener).
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final int tag;
    public final Object target;

    public TaggedClickListener(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target must be the PlaylistFragment; a new MenuPopup is made on every click, so no
        // popup state carries over from one click to the next.
        PlaylistFragment fragment = (PlaylistFragment) target;
        // Anchoring to the clicked view places the menu at the add button.
        MenuPopup popup = new MenuPopup(fragment.getContext(), view);
        popup.inflate(MenuIds.menu_playlist);
        popup.setOnMenuItemClickListener(new PlaylistListener(fragment));
        popup.show();
    }
}
