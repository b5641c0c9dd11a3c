// Media3 (ExoPlayer) stand-in: one child of a merging period; its track groups are known once it
// is prepared.
package media;

import source.LoadableSource;
import source.TrackGroupList;

public final class ChildPeriod implements LoadableSource {
    public TrackGroupList trackGroups;

    /** The track groups may be read only once the child is prepared. */
    public void ensurePrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("period is not prepared");
        }
    }
}
