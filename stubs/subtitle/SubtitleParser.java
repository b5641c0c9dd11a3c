// Media3 (ExoPlayer) stand-in: SubtitleParser: parses a sample's bytes into timed cues handed to a
// consumer, or into a legacy Subtitle.
package subtitle;

import java.util.ArrayList;

import util.CueConsumer;

public interface SubtitleParser {
    void parseSubtitles(byte[] bytes, int offset, int length, ParseOptions options, CueConsumer consumer);

    Subtitle parseBytes(byte[] data, int offset, int limit);

    /** Parses the length bytes from offset, all cues, into a legacy Subtitle. */
    default Subtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
        ArrayList<TimedCues> cues = new ArrayList<>();
        parseSubtitles(data, offset, length, new ParseOptions(), cues::add);
        return new Subtitle(cues);
    }

    void reset();

    /** The cue replacement behaviour of the parsed cues. */
    int getVersion();
}
