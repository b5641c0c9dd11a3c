// Stand-in for Media3's SubtitleParser.parseToLegacySubtitle under its shrunk name: parses the
// length bytes from offset with the parser, all cues, into a legacy Subtitle.
package widget;

import java.util.ArrayList;

import subtitle.ParseOptions;
import subtitle.Subtitle;
import subtitle.SubtitleParser;
import subtitle.TimedCues;

public final class FragmentTransactions {
    public static Subtitle decode(SubtitleParser parser, byte[] data, int offset, int length) {
        ArrayList<TimedCues> cues = new ArrayList<>();
        parser.parseSubtitles(data, offset, length, new ParseOptions(), cues::add);
        return new Subtitle(cues);
    }
}
