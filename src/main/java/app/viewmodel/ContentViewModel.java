/*
 * MainActivity gets this holder from a ModelProvider by class and key ("events" for home) and sets
 * callback on it before it creates the tab's fragment with the same key.
 */
package app.viewmodel;

import app.ui.LoadListener;

import java.util.ArrayList;

import model.ContentItem;

/** A tab's list state that outlives its fragment's view. */
public final class ContentViewModel {
    /** Told when an item of the tab opens its detail. */
    public LoadListener callback;
    /** The list is fetched again each time its view is made, instead of reusing items. */
    public boolean forceReload;
    public ArrayList<ContentItem> items;
}
