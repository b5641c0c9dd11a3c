/*
 * Its final Object fields are set once by the constructor. A caller must cast each view, and
 * because noResultsText can be null, check that field before use.
 */
package app.binding;

/**
 * A list or player screen with a loading indicator: the root, its progress bar, its list and the
 * text shown when the list is empty (null where the screen has none).
 */
public final class LoadingBinding {
    public final Object root;
    public final Object progressBar;
    public final Object recyclerView;
    public final Object noResultsText;

    public LoadingBinding(Object root, Object progressBar, Object recyclerView, Object noResultsText) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.noResultsText = noResultsText;
    }
}
