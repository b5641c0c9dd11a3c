// Media3 (ExoPlayer) stand-in: SubtitleParser: parses a sample's bytes into timed cues handed to a
// consumer, or into a legacy Subtitle.
package subtitle;

import util.CueConsumer;

public interface SubtitleParser {
    void parseSubtitles(byte[] bytes, int offset, int length, ParseOptions options, CueConsumer consumer);

    Subtitle parseBytes(byte[] data, int offset, int limit);

    void reset();

    /** The cue replacement behaviour of the parsed cues. */
    int getVersion();
}
