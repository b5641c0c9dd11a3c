/*
 * Shows playlists as item_playlist cards, inflated with the stored context, each showing the
 * playlist's name. The card and its edit button report the same item to the callback. The boolean
 * tells them apart: false for a tap on the card, true for the edit button.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import listener.PlaylistClickListener;

import model.PlaylistItem;

import java.util.ArrayList;

/**
 * The playlists list (item_playlist): a card with the playlist's name and an edit button.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.Holder> {
    public final Context context;
    public ArrayList<PlaylistItem> items;
    public final PlaylistClickListener callback;

    public PlaylistAdapter(Context context, ArrayList<PlaylistItem> items, PlaylistClickListener callback) {
        this.context = context;
        // A copy of the caller's list, so later changes to the caller's list do not reach the
        // adapter until this field is replaced.
        this.items = new ArrayList<>(items);
        this.callback = callback;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutIds.item_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The holder caches no views, so each bind looks them up again. The listeners are also set
        // again, so a recycled card reports its new item.
        PlaylistItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(ViewIds.playlist_name)).setText(item.name);
        holder.itemView.findViewById(ViewIds.playlist_card).setOnClickListener(v -> callback.onPlaylistClick(item, false));
        holder.itemView.findViewById(ViewIds.edit_btn).setOnClickListener(v -> callback.onPlaylistClick(item, true));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
