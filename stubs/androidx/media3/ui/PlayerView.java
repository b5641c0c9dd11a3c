// Media3 UI stand-in: PlayerView, a plain FrameLayout that holds the player it shows and its
// resize mode (0 fit, 3 fill, 4 zoom); it draws no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import playback.StreamPlayer;

public class PlayerView extends FrameLayout {
    private int resizeMode;
    private StreamPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int mode) {
        resizeMode = mode;
    }

    public void setPlayer(StreamPlayer value) {
        player = value;
    }
}
