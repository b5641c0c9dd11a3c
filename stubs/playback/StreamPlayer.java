// Media3 (ExoPlayer) stand-in: ExoPlayer, a plain player that decodes and shows nothing. It keeps
// the state its callers read (media item, position, playWhenReady, playback state, volume,
// tracks, format, surface, audio state) and reports changes and errors to its listeners.
// player.StreamPlayer is the same player: its callers are pointed at this class.
package playback;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;

import audio.AudioState;
import media.Format;
import threads.HandlerWrapper;

import v1.MediaItem;
import v1.PlaybackException;
import v1.PlayerEventListener;
import v1.Tracks;

public final class StreamPlayer {
    public final Context context;
    public final ListenerSet listeners = new ListenerSet();
    public final AudioState audioState;
    public final analytics.Engine engine = new analytics.Engine();
    public final Looper looper;
    public MediaItem mediaItem;
    public int mediaItemIndex;
    public long positionMs;
    public boolean playWhenReady;
    // 1 idle, 2 buffering, 3 ready, 4 ended
    public int playbackState = 1;
    public float volume = 1f;
    public PlaybackException error;
    public Tracks tracks = new Tracks(new ArrayList<>());
    public Format format;
    public Surface surface;

    public StreamPlayer(Context context) {
        this.context = context;
        // Like ExoPlayer, the player belongs to the thread that builds it (the main one if none).
        Looper mine = Looper.myLooper();
        looper = mine != null ? mine : Looper.getMainLooper();
        audioState = new AudioState(new HandlerWrapper(looper));
    }

    public void addListener(PlayerEventListener listener) {
        listeners.items.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        checkThread();
        mediaItem = item;
        mediaItemIndex = 0;
        positionMs = 0;
        for (PlayerEventListener listener : listeners.items) {
            listener.onMediaItemTransition(item, 3);
        }
    }

    /** With a media item the stand-in buffers and is ready at once; without one it ends. */
    public void prepare() {
        checkThread();
        if (error != null) {
            error = null;
            for (PlayerEventListener listener : listeners.items) {
                listener.onPlayerErrorChanged(null);
            }
        }
        if (mediaItem == null) {
            setPlaybackState(4);
            return;
        }
        setPlaybackState(2);
        setPlaybackState(3);
    }

    /** C.TIME_UNSET is the item's default position, 0. */
    public void seekTo(int index, long position, boolean repeatCurrent) {
        checkThread();
        mediaItemIndex = index;
        positionMs = position == -9223372036854775807L ? 0 : position;
    }

    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    /** A seek in the current item by the given seek command. */
    public void seekToCurrentItem(int seekCommand, long position) {
        seekTo(mediaItemIndex, position, false);
    }

    /**
     * Unlike ExoPlayer, whose setPlayWhenReady checks the application thread first, play and pause
     * here call updatePlayWhenReady without checkThread, so they run on any thread.
     */
    public void play() {
        updatePlayWhenReady(1, true);
    }

    public void pause() {
        updatePlayWhenReady(1, false);
    }

    /** Reason 1 is a user request, 3 audio becoming noisy. */
    public void updatePlayWhenReady(int reason, boolean value) {
        if (playWhenReady == value) {
            return;
        }
        playWhenReady = value;
        for (PlayerEventListener listener : listeners.items) {
            listener.onPlayWhenReadyChanged(reason, value);
        }
    }

    public void setVolume(float value) {
        checkThread();
        float clamped = Math.max(0f, Math.min(1f, value));
        if (clamped == volume) {
            return;
        }
        volume = clamped;
        for (PlayerEventListener listener : listeners.items) {
            listener.onVolumeChanged(clamped);
        }
    }

    /** ExoPlayer's verifyApplicationThread. */
    public void checkThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /**
     * ExoPlayer's setVideoSurface checks the application thread and reports the new surface's
     * size. This stub only stores the surface, from any thread, and tells no listener.
     */
    public void setSurface(Surface value) {
        surface = value;
    }

    public void setTracks(Tracks value) {
        tracks = value;
        for (PlayerEventListener listener : listeners.items) {
            listener.onTracksChanged(value);
        }
    }

    /** The engine's state report. */
    public void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (PlayerEventListener listener : listeners.items) {
            listener.onPlaybackStateChanged(state);
        }
    }

    /** The engine's error report: the player goes idle, then its listeners get the error. */
    public void reportError(PlaybackException value) {
        error = value;
        setPlaybackState(1);
        for (PlayerEventListener listener : listeners.items) {
            listener.onPlayerErrorChanged(value);
            listener.onPlayerError(value);
        }
    }

    public void release() {
        playWhenReady = false;
        playbackState = 1;
        listeners.items.clear();
        surface = null;
    }
}
