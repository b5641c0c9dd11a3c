// Media3 (ExoPlayer) stand-in: TrackGroup, one group of alternative tracks of a type (1 audio,
// 2 video, 3 text), each named by its label; selected is the chosen track's index, -1 for none.
package common;

public final class TrackGroup {
    public final int type;
    public final String[] labels;
    public int selected = -1;

    public TrackGroup(int type, String... labels) {
        this.type = type;
        this.labels = labels;
    }
}
