// Media3 (ExoPlayer) stand-in: a legacy Subtitle: the timed cues a parser gave, in order.
package subtitle;

import java.util.List;

public final class Subtitle {
    public final List<TimedCues> cues;

    public Subtitle(List<TimedCues> cues) {
        this.cues = cues;
    }
}
