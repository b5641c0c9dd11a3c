/*
 * Lists streams in item_channel rows with white names. A tap starts PlayerActivity for that stream
 * with its id and name as extras; no url is passed. Before the activity starts, the whole list
 * goes onto the application instance, where the new player finds its related streams.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.live.geesports.activities.PlayerActivity;
import com.live.geesports.app.ProApplication;

import java.util.ArrayList;

import model.Stream;

/**
 * Streams (item_channel); a tap opens the stream in the player, which loads its links.
 */
public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<Stream> items;

    public StreamAdapter(Activity activity, ArrayList<Stream> items) {
        this.activity = activity;
        this.items = items;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(LayoutIds.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Stream stream = items.get(position);
        TextView name = holder.itemView.findViewById(ViewIds.channel_name);
        name.setText(stream.name);
        // The related list stands on the player's dark background.
        name.setTextColor(Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PlayerActivity.class);
            intent.putExtra("id", stream.id);
            intent.putExtra("name", stream.name);
            // The next player samples its related streams from this list.
            ProApplication.instance.streams = items;
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
