/*
 * Handles taps on the player screen's controls, with the action index fixed at construction. The
 * controls are back, picture-in-picture, play/pause, lock and unlock, resize mode, settings sheet,
 * mute, menu and web link, and any other index shares the app. The branches work through fields of
 * the bound PlayerActivity, so its player, flags and control binding are the state shared between
 * taps. Play/pause keeps isSuspended and isPausedByUser in step with the player, and mute keeps
 * isMuted in step with the volume saved on the activity.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.dialogs.PlayerUtils;
import app.resources.DrawableIds;
import app.resources.StringIds;

import com.live.geesports.activities.PlayerActivity;
import com.live.geesports.app.ProApplication;

/**
 * Click handler for the PlayerActivity controls; the action index selects the control.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick a control, and any other value falls to the share branch.
     */
    private final int action;
    private final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final PlayerActivity a = activity;
        switch (action) {
            case 0: {
                a.handleBackPress();
                break;
            }
            case 1: {
                a.enterPictureInPicture();
                break;
            }
            case 2: { // play / pause
                // With no player there is nothing to pause or resume, so the tap is ignored.
                if (a.player != null) {
                    // isSuspended true means paused. If the user paused earlier, playback is
                    // rebuilt from the stored stream fields. Otherwise the existing player
                    // resumes.
                    if (a.isSuspended) {
                        if (a.isPausedByUser) {
                            a.startPlayback(a.streamUrl, a.licenseUrl,
                                    a.subtitleUrl, a.audioLanguage, null);
                            a.isPausedByUser = false;
                        } else {
                            a.player.play();
                            a.isSuspended = false;
                        }
                    } else {
                        // Setting isSuspended sends the next tap down the resume path.
                        a.player.pause();
                        a.isSuspended = true;
                    }
                }
                break;
            }
            case 3: { // lock controls
                // Locking sets the gesture listener's flag and hides the three control rows, so
                // only the unlock button stays visible. Case 4 reverses each of these five
                // changes.
                a.gestureListener.isLocked = true;
                ((LinearLayout) a.controlsBinding.topControls).setVisibility(View.GONE);
                ((LinearLayout) a.controlsBinding.centerControls).setVisibility(View.GONE);
                ((LinearLayout) a.controlsBinding.bottomControls).setVisibility(View.GONE);
                ((ImageButton) a.controlsBinding.unlockButton).setVisibility(View.VISIBLE);
                break;
            }
            case 4: { // unlock controls
                a.gestureListener.isLocked = false;
                ((LinearLayout) a.controlsBinding.topControls).setVisibility(View.VISIBLE);
                ((LinearLayout) a.controlsBinding.centerControls).setVisibility(View.VISIBLE);
                ((LinearLayout) a.controlsBinding.bottomControls).setVisibility(View.VISIBLE);
                ((ImageButton) a.controlsBinding.unlockButton).setVisibility(View.GONE);
                break;
            }
            case 5: { // cycle resize mode: fit (0) -> fill (3) -> zoom (4) -> fit
                // Example: from mode 0, the first tap gives 3, the second gives 4 and the third
                // gives 0 again. A mode other than 0, 3 or 4 matches no case and stays unchanged.
                switch (a.playerView.getResizeMode()) {
                    case 0:
                        a.playerView.setResizeMode(3);
                        break;
                    case 3:
                        a.playerView.setResizeMode(4);
                        break;
                    case 4:
                        a.playerView.setResizeMode(0);
                        break;
                }
                break;
            }
            case 6: { // settings sheet
                // The sheet opens only when PlayerUtils allows it for the current player. It is
                // kept on the activity and receives a DialogDismissListener with index 1.
                if (a.player != null && PlayerUtils.canShowSettings(a.player)) {
                    a.sheetController = PlayerUtils.createSettingsSheet(a.player,
                            new DialogDismissListener(a, 1));
                    a.sheetController.show(a.getSupportFragmentManager(), null);
                }
                break;
            }
            case 7: { // mute toggle
                // Like play/pause, the tap does nothing until a player exists.
                if (a.player == null) {
                    break;
                }
                // Muting calls checkThread, saves the player's current volume into playbackSpeed
                // and then sets the volume to 0. Unmuting restores that saved value. Example: at
                // volume v, a mute stores v and the next tap sets v again. The icon and isMuted
                // change with each tap.
                if (a.isMuted) {
                    a.player.setVolume(a.playbackSpeed);
                    ((ImageButton) a.controlsBinding.volumeButton).setImageResource(DrawableIds.volume_up_24px);
                    a.isMuted = false;
                } else {
                    a.player.checkThread();
                    a.playbackSpeed = a.player.volume;
                    a.player.setVolume(0);
                    ((ImageButton) a.controlsBinding.volumeButton).setImageResource(DrawableIds.volume_off_24px);
                    a.isMuted = true;
                }
                break;
            }
            case 8: {
                a.openMenu();
                break;
            }
            case 9: { // open web link
                try {
                    // If no installed app handles the view intent, the exception message appears
                    // in a short toast instead of an uncaught crash.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(a.app.webUrl));
                    a.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(a, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: { // share the app
                try {
                    final String appName = a.getString(StringIds.app_name);
                    // The share text is the app name, a fixed message and the application
                    // instance's download link, offered through a chooser. Any exception is
                    // swallowed, so the tap then does nothing.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                    String shareMessage = appName + " is a premier worldwide sports app! Stream global sporting events and much more, completely free of cost.\nRegards, Lumen Play Crew.\nClick Here Download\n\n";
                    shareMessage = shareMessage + ProApplication.instance.downloadLink;
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    a.startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                    // Ignored
                }
                break;
            }
        }
    }
}
