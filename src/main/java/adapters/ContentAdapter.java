/*
 * Binds a list of content items to inflated item_channel rows and shows each item's name. A tap
 * passes the bound item to the opener the caller supplied. The long-press favourite action is
 * attached only when the item's channel list is empty; otherwise the listener is set to null, so a
 * recycled row does not keep a handler from an item it showed before.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import c8.DialogHelper;

import java.util.ArrayList;
import java.util.function.Consumer;

import model.ContentItem;

/**
 * Rows of content items (item_channel); a tap hands the item to the opener, a long press on one
 * without channels offers to save it as a favourite.
 */
public final class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.Holder> {
    /**
     * Not copied and not final: the adapter reads whatever list this field holds on each bind and
     * count, so a caller that swaps or changes the list must notify the adapter.
     */
    public ArrayList<ContentItem> items;
    public final Consumer<ContentItem> opener;

    public ContentAdapter(ArrayList<ContentItem> items, Consumer<ContentItem> opener) {
        this.items = items;
        this.opener = opener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContentItem item = items.get(position);
        holder.name.setText(item.name);
        // The lambda captures the item rather than the position, so a tap stays tied to what the
        // row showed when it was bound.
        holder.itemView.setOnClickListener(v -> opener.accept(item));
        // A channel or event (a row without channels) can be saved as a favourite.
        holder.itemView.setOnLongClickListener(item.channels.isEmpty() ? v -> {
            DialogHelper.showAddFavourite(v.getContext(), item.name, item.url);
            return true;
        } : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ViewIds.channel_name);
        }
    }
}
