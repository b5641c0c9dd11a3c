// Media3 (ExoPlayer) stand-in: a constant the player code reads before using its component
// listener (C.INDEX_UNSET).
package platform;

public final class Constants {
    public static final int VALUE = -1;

    private Constants() {
    }
}
