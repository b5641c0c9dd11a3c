// Media3 (ExoPlayer) stand-in: MergingMediaPeriod: its child periods, how many are still
// preparing, the merged track groups once all are, and the callback it reports to.
package media;

import java.util.List;

import source.TrackGroupList;

public final class CompositeMediaPeriod {
    public final List<ChildPeriod> children;
    public final PeriodCallback callback;
    public int pendingCount;
    public TrackGroupList trackGroups;

    public CompositeMediaPeriod(List<ChildPeriod> children, PeriodCallback callback) {
        this.children = children;
        this.callback = callback;
        this.pendingCount = children.size();
    }
}
