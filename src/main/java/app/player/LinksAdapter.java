/*
 * Binds each MediaEntry to an item_link row showing its name, yellow for the row at index and
 * white otherwise. A tap first asks the LinkCallback to play that entry. select then moves both
 * markers to the tapped row and redraws the list.
 */
package app.player;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaEntry;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

/**
 * A stream's links (item_link); the playing one is marked, and a tap plays that link.
 */
public final class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.Holder> {
    public final Context context;
    public final List<MediaEntry> entries;
    public final LinkCallback callback;
    // The playing link: the error policy reads index, the list's scrolling selectedPosition.
    public int index;
    public int selectedPosition;

    public LinksAdapter(Context context, List<MediaEntry> entries, LinkCallback callback, int index) {
        this.context = context;
        this.entries = entries;
        this.callback = callback;
        this.index = index;
        this.selectedPosition = index;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * VideoPlayerFragment.playLink also calls this with the entry's own index, so the marker
     * follows every started link and not just taps.
     */
    public void select(int position) {
        index = position;
        selectedPosition = position;
        // Redraws every row, not just the two whose color changed, so the previously yellow row
        // turns white again.
        observable.notifyChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutIds.item_link, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaEntry entry = entries.get(position);
        TextView text = holder.itemView.findViewById(ViewIds.list_textview);
        text.setText(entry.name);
        text.setTextColor(position == index ? Color.YELLOW : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // Playback is requested before the row is marked, so if playLink throws, the marker
            // stays on the old row.
            callback.playLink(entry.url, entry.licenseUrl, entry.subtitleUrl, entry.audioLanguage, entry.drmType, entry.headers);
            select(position);
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
