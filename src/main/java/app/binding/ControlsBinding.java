/*
 * A plain holder of five views typed as Object, so each user casts a view to the type it needs.
 * The fields are final and set once by the constructor; nothing here shows, hides or wires them.
 */
package app.binding;

/**
 * The player's controls (player_controller): the top, center and bottom rows, the unlock button
 * shown while the controls are locked, and the mute button.
 */
public final class ControlsBinding {
    public final Object topControls;
    public final Object centerControls;
    public final Object bottomControls;
    public final Object unlockButton;
    public final Object volumeButton;

    public ControlsBinding(Object topControls, Object centerControls, Object bottomControls, Object unlockButton, Object volumeButton) {
        this.topControls = topControls;
        this.centerControls = centerControls;
        this.bottomControls = bottomControls;
        this.unlockButton = unlockButton;
        this.volumeButton = volumeButton;
    }
}
