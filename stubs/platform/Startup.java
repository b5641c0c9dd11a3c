// Media3 (ExoPlayer) stand-in: the audio focus startup step run once the audio manager is known.
package platform;

public final class Startup {
    public boolean started;

    public void start() {
        started = true;
    }
}
