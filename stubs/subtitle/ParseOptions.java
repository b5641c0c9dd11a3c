// Media3 (ExoPlayer) stand-in: SubtitleParser.OutputOptions; the parsers here output all cues.
package subtitle;

public final class ParseOptions {
}
