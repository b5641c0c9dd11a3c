/*
 * Lists videos in item_channel rows and opens a tapped one in PlayerActivity, with its title, url
 * and id as extras. The row whose id equals playingId gets a play-mark prefix. Before the launch,
 * the whole list goes onto the application instance for the next player, and afterwards onOpen
 * runs if it was given.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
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

import model.Video;

/**
 * Videos (item_channel); a tap plays the video's url in the player. playingId marks the video
 * playing now (null for none) and onOpen runs after a video is opened (null for nothing).
 */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<Video> items;
    public final String playingId;
    public final Runnable onOpen;

    public VideoAdapter(Activity activity, ArrayList<Video> items, String playingId, Runnable onOpen) {
        this.activity = activity;
        this.items = items;
        this.playingId = playingId;
        this.onOpen = onOpen;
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
        Video video = items.get(position);
        TextView name = holder.itemView.findViewById(ViewIds.channel_name);
        // equals is called on the video's id, so a null playingId marks no row. For example,
        // playingId "v2" prefixes only the video whose id is "v2".
        name.setText(video.id.equals(playingId) ? "▶ " + video.title : video.title);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PlayerActivity.class);
            intent.putExtra("name", video.title);
            intent.putExtra("url", video.url);
            intent.putExtra("id", video.id);
            // Stored before startActivity, like the streams list, so the player can read it when
            // it starts.
            ProApplication.instance.videos = items;
            activity.startActivity(intent);
            // startActivity only queues the launch, so this runs while the new screen is not yet
            // showing.
            if (onOpen != null) {
                onOpen.run();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
