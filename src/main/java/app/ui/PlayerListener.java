/*
 * Routes player events to one of three owners, picked by type and cast from ref, and acts only on
 * player errors and playback-state changes; every other callback does nothing. A MediaFragment
 * owner is reloaded on any error and restarted when the state reaches 4. The other two owners
 * share a recovery scheme: on error they retry the current item a few times, then set a failure
 * flag and play the next link in their list. A state-3 report resets their retry counter and flag,
 * and their progress bar is shown only in state 2.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import app.ads.MediaCardBinding;
import app.binding.LoadingBinding;
import app.model.MediaEntry;
import app.player.VideoPlayerFragment;

import com.live.geesports.activities.PlayerActivity;

import v1.PlaybackException;
import v1.PlayerEventListener;
import v1.PositionInfo;
import v1.Tracks;
import v1.b0_2;
import v1.c1;
import v1.d0_2;
import v1.h0_2;
import v1.i0_2;
import v1.j0_2;
import v1.y0_2;

import java.util.List;

public final class PlayerListener implements PlayerEventListener {

    // 0: MediaFragment, 1: VideoPlayerFragment, otherwise PlayerActivity
    public final int type;
    /**
     * Must be an instance of the class that type selects, or the casts in the handlers throw
     * ClassCastException.
     */
    public final Object ref;

    public PlayerListener(int type, Object editor) {
        this.type = type;
        ref = editor;
    }

    /**
     * This and every other callback whose switch has only a default branch ignores the event for
     * all types.
     */
    @Override
    public void B(d0_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void D(x1.c_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void E(int first, int second) {
        switch (type) {
            default:
        }
    }

    @Override
    public void H(boolean enabled) {
        switch (type) {
            default:
        }
    }

    @Override
    public void a(c1 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void b(int value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void c(int value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void d(boolean enabled) {
        switch (type) {
            default:
        }
    }

    @Override
    public void e(b0_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void f(boolean enabled) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        switch (type) {
            case 0:
                ((MediaFragment) ref).reload();
                break;
            case 1:
                VideoPlayerFragment f = (VideoPlayerFragment) ref;
                int code = error.errorCode;
                if (code == 1002) {
                    // Restart the current item from its default position
                    f.player.seekTo(f.player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                    f.player.prepare();
                    f.player.play();
                } else if (code != 2004 || f.networkError || f.errorCount >= 3) {
                    f.criticalError = true;
                    ((ProgressBar) f.loadingBinding.progressBar).setVisibility(View.GONE);
                    if (f.current != null) {
                        // Move on to the next link, wrapping around to the first
                        int indexForNext = f.current.index + 1;
                        if (indexForNext == f.mediaEntries.size()) {
                            indexForNext = 0;
                        }
                        MediaEntry e = f.mediaEntries.get(indexForNext);
                        // Backslashes, closing square brackets and double quotes are stripped from
                        // the url before it is played; the other entry fields pass through
                        // unchanged.
                        f.videoCallback.playLink(e.url.replaceAll("\\\\", "").replaceAll("]", "").replaceAll("\"", ""), e.licenseUrl, e.subtitleUrl, e.audioLanguage, e.drmType, e.headers);
                    }
                } else {
                    f.player.seekTo(f.player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                    f.player.prepare();
                    f.player.play();
                    // This counter is cleared again when the player reports state 3, so the retry
                    // budget applies only between successful starts.
                    f.errorCount++;
                }
                break;
            default:
                PlayerActivity a = (PlayerActivity) ref;
                // Without a binding nothing happens: no retry, no counter change and no failover.
                if (a.binding == null) return;
                int code2 = error.errorCode;
                if (code2 == 1002) {
                    // Restart the current item from its default position
                    a.player.seekTo(a.player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                    a.player.prepare();
                    a.player.play();
                } else if (code2 != 2004 || a.keepWatching || a.currentHeaderPage >= 3) {
                    a.playerError = true;
                    a.binding.progressBar.setVisibility(View.GONE);
                    if (a.linksAdapter != null) {
                        // Move on to the next link, wrapping around to the first
                        int indexForNext = a.linksAdapter.index + 1;
                        if (indexForNext == a.linksList.size()) {
                            indexForNext = 0;
                        }
                        MediaEntry e = a.linksList.get(indexForNext);
                        a.linkClickListener.playLink(e.url.replaceAll("\\\\", "").replaceAll("]", "").replaceAll("\"", ""), e.licenseUrl, e.subtitleUrl, e.audioLanguage, e.drmType, e.headers);
                        // With a single link the next index wraps back to the current one, so the
                        // list neither scrolls nor schedules the delayed task.
                        if (a.linksAdapter.index != indexForNext) {
                            a.linksRecycler.smoothScrollToPosition(indexForNext);
                            // A g2.IndexedTask built from the next index, 5 and the activity runs
                            // on the main looper 100 ms after the scroll starts.
                            new Handler(Looper.getMainLooper()).postDelayed(new g2.IndexedTask(indexForNext, 5, a), 100);
                        }
                    }
                } else {
                    a.player.seekTo(a.player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                    a.player.prepare();
                    a.player.play();
                    // Reset to 0 in onPlaybackStateChanged when state 3 arrives.
                    a.currentHeaderPage++;
                }
                break;
        }
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onPlayWhenReadyChanged(int value, boolean enabled) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (type) {
            case 0:
                MediaFragment f = (MediaFragment) ref;
                // Only state 4 acts here: the player seeks with seekToCurrentItem(5, 0) and
                // resumes.
                if (state == 4) {
                    f.player.seekToCurrentItem(5, 0);
                    f.player.play();
                }
                break;
            case 1:
                VideoPlayerFragment v = (VideoPlayerFragment) ref;
                if (state == 3) {
                    // Clearing both fields here gives the next error run in onPlayerError a full
                    // set of retries.
                    v.errorCount = 0;
                    v.networkError = false;
                }
                LoadingBinding b = v.loadingBinding;
                // The progress bar is visible only in state 2 and hidden for every other state; it
                // is skipped when the binding is null.
                if (b != null) ((ProgressBar) b.progressBar).setVisibility(state == 2 ? View.VISIBLE : View.GONE);
                break;
            default:
                PlayerActivity a = (PlayerActivity) ref;
                if (state == 3) {
                    // Same reset for the activity's retry counter and flag used by onPlayerError.
                    a.currentHeaderPage = 0;
                    a.keepWatching = false;
                }
                MediaCardBinding b2 = a.binding;
                if (b2 != null) b2.progressBar.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void m(h0_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onCues(List cues) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        switch (type) {
            default:
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onMediaItemTransition(v1.MediaItem mediaItem, int reason) {
        switch (type) {
            default:
        }
    }

    @Override
    public void s(y0_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void v(i0_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void x(j0_2 value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void onTracksChanged(Tracks value) {
        switch (type) {
            default:
        }
    }

    @Override
    public void z(int value) {
        switch (type) {
            default:
        }
    }
}
