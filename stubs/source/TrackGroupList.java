// Media3 (ExoPlayer) stand-in: TrackGroupArray, the track groups of a period in order.
package source;

import common.TrackGroup;

public final class TrackGroupList {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupList(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
