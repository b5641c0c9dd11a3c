/*
 * Holds a layout's root and four views as untyped slots; kind tells the reader which layout they
 * came from and how to cast each slot.
 */
package databinding;

/**
 * A screen's view binding whose views sit in four slots; kind names the layout (3 the playlists
 * screen: add button, content container, refresh layout, list; 5 the network stream screen:
 * the form, the custom DRM input, the play button, the options spinner).
 */
public final class LoadingBinding {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Callers read kind to choose their casts, because the slots carry no types of their own.
     */
    public final int kind;

    public LoadingBinding(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
