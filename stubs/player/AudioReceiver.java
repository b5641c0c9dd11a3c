// Media3 (ExoPlayer) stand-in: AudioBecomingNoisyManager's receiver: a noisy-audio broadcast posts
// the pause (app.runner.TaskRunner kind 28) to the player's thread.
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import app.runner.TaskRunner;

import playback.PlayerHolder;

import receivers.ReceiverRegistration;

public final class AudioReceiver extends BroadcastReceiver {
    public final PlayerHolder listener;
    public final ReceiverRegistration manager;
    public final Handler handler;

    public AudioReceiver(PlayerHolder listener, ReceiverRegistration manager, Handler handler) {
        this.listener = listener;
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(new TaskRunner(28, this));
        }
    }
}
