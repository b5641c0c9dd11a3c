package app.ui;

/** Told when a list item opens its detail list, with the detail's title. */
public interface LoadListener {
    void onResultLoaded(ResultItem item, String title);
}
