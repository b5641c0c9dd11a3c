// Media3 (ExoPlayer) stand-in: Tracks, the track groups of the current media item.
package v1;

import java.util.List;

import common.TrackGroup;

public final class Tracks {
    public final List<TrackGroup> groups;

    public Tracks(List<TrackGroup> groups) {
        this.groups = groups;
    }
}
