// Media3 (ExoPlayer) stand-in: the Consumer<CuesWithTiming> a subtitle parser's caller hands in.
package util;

import subtitle.TimedCues;

public interface CueConsumer {
    void accept(TimedCues cues);
}
