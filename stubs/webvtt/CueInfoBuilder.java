// Media3 (ExoPlayer) stand-in: WebvttCueInfoBuilder: a WebVTT cue's text and settings as parsed,
// turned into a cue builder with the WebVTT rules for unset values applied.
package webvtt;

import android.text.Layout;

import cues.Cue;
import cues.CueBuilder;

public final class CueInfoBuilder {
    // Text alignments: 1 start, 2 center, 3 end, 4 left, 5 right.
    public CharSequence text;
    public int textAlignment = 2;
    public float line = Cue.DIMEN_UNSET;
    // 0 a fraction of the viewport, 1 a line number
    public int lineType = 1;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public int positionAnchor = Cue.TYPE_UNSET;
    public float size = 1f;
    public int verticalType = Cue.TYPE_UNSET;

    public CueBuilder toCueBuilder() {
        CueBuilder b = new CueBuilder();
        b.text = text;
        b.alignment = layoutAlignment(textAlignment);
        b.line = line;
        if (line != Cue.DIMEN_UNSET && lineType == 0 && (line < 0f || line > 1f)) {
            // An out-of-range percentage puts the cue on the last line.
            b.line = 1f;
        }
        b.lineType = lineType;
        b.lineAnchor = lineAnchor == Cue.TYPE_UNSET ? 0 : lineAnchor;
        // An unset position and anchor follow the text alignment.
        b.position = position != Cue.DIMEN_UNSET ? position
                : textAlignment == 1 || textAlignment == 4 ? 0f : textAlignment == 2 ? 0.5f : 1f;
        // The position above is 0 for start, 1 for end; WebvttCueInfoBuilder gives both 0.5, only
        // left and right 0 and 1.
        b.positionAnchor = positionAnchor != Cue.TYPE_UNSET ? positionAnchor
                : textAlignment == 1 || textAlignment == 4 ? 0 : textAlignment == 2 ? 1 : 2;
        // The box may not reach past the viewport's edge from its anchored position.
        float max = b.positionAnchor == 0 ? 1f - b.position
                : b.positionAnchor == 2 ? b.position : 2f * Math.min(b.position, 1f - b.position);
        b.size = Math.min(size, max);
        b.verticalType = verticalType;
        return b;
    }

    private static Layout.Alignment layoutAlignment(int alignment) {
        switch (alignment) {
            case 1:
            case 4:
                return Layout.Alignment.ALIGN_NORMAL;
            case 3:
            case 5:
                return Layout.Alignment.ALIGN_OPPOSITE;
            // Unknown alignments give center here; WebvttCueInfoBuilder gives null.
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }
}
