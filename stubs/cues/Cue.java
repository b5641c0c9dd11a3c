// Media3 (ExoPlayer) stand-in: Cue, one piece of subtitle text and where it is laid out (line,
// position and size as fractions of the viewport, or a line number; anchors 0 start, 1 middle,
// 2 end; vertical 1 right-to-left, 2 left-to-right).
package cues;

import android.text.Layout;

public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final int verticalType;

    Cue(CueBuilder b) {
        text = b.text;
        textAlignment = b.alignment;
        line = b.line;
        lineType = b.lineType;
        lineAnchor = b.lineAnchor;
        position = b.position;
        positionAnchor = b.positionAnchor;
        size = b.size;
        verticalType = b.verticalType;
    }
}
