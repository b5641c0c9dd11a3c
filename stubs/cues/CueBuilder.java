// Media3 (ExoPlayer) stand-in: Cue.Builder.
package cues;

import android.text.Layout;

public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment alignment;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public int positionAnchor = Cue.TYPE_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public int verticalType = Cue.TYPE_UNSET;

    /**
     * Null text passes; Media3's Cue requires text or bitmap.
     */
    public Cue build() {
        return new Cue(this);
    }
}
