/*
 * Declares the callback for a playlist card, where edit tells opening apart from editing.
 */
package listener;

import model.PlaylistItem;

/**
 * PlaylistAdapter's item callback: the card opens the playlist, the edit button edits it.
 */
public interface PlaylistClickListener {
    void onPlaylistClick(PlaylistItem item, boolean edit);
}
