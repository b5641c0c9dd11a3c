/*
 * Tests the media receivers and the TaskRunner kinds that act on a StreamPlayer.
 * ReceiverRegistration registers a receiver for the audio-becoming-noisy broadcast while it is
 * enabled, and that receiver pauses the player; the tests check that this happens only while the
 * registration is enabled. Kind 99 on a player posts a new audio session id to the main looper, so
 * the id is delivered only after the looper idles.
 */
package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.PlayerHolder;
import playback.StreamPlayer;
import receivers.ReceiverRegistration;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerMediaTest {

    @Test
    public void noisyAudioPausesOnlyWhileRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        StreamPlayer player = new StreamPlayer(context);
        ReceiverRegistration noisy = new ReceiverRegistration(context, new PlayerHolder(player), new Handler(Looper.getMainLooper()));
        // While enabled, the receiver is registered and the broadcast reaches it on the main
        // looper, which pauses the player.
        noisy.setEnabled(true);
        player.play();
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.playWhenReady);

        // Disabling unregisters the receiver; the looper idles so that the change takes effect
        // before the check.
        noisy.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf((android.app.Application) context).hasReceiverForIntent(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
        player.play();
        // Kind 28 runs the receiver's callback directly, but the registration is now disabled, so
        // playback is left as it was.
        new TaskRunner(28, noisy.receiver).run();
        assertTrue(player.playWhenReady);
    }

    @Test
    public void otherKindsPostANewAudioSessionId() {
        StreamPlayer player = new StreamPlayer(RuntimeEnvironment.getApplication());
        // The new id is stored at once, but it is delivered through a post, so the delivered id
        // stays 0 until the looper runs.
        new TaskRunner(99, player).run();
        int id = player.audioState.audioSessionId;
        assertEquals(0, player.audioState.deliveredSessionId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, player.audioState.deliveredSessionId);
    }
}
