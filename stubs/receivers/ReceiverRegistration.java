// Media3 (ExoPlayer) stand-in: AudioBecomingNoisyManager: registers its receiver for noisy-audio
// broadcasts; unregistering is posted (app.runner.TaskRunner kind 27).
package receivers;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import app.runner.TaskRunner;

import player.AudioReceiver;

public final class ReceiverRegistration {
    public final Context context;
    public final AudioReceiver receiver;
    public boolean registered;

    public ReceiverRegistration(Context context, playback.PlayerHolder listener, android.os.Handler handler) {
        this.context = context.getApplicationContext();
        this.receiver = new AudioReceiver(listener, this, handler);
    }

    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            registered = true;
        } else if (!enabled && registered) {
            receiver.handler.post(new TaskRunner(27, this));
            registered = false;
        }
    }
}
