package app.ui;

/**
 * Leaves a screen for the main screen.
 */
public interface NavigationCallback {
    void openMain();
}
