/*
 * Hands a database result to a fragment according to kind. Kind 13 casts the value to a list for
 * FavouritesFragment.showFavourites, and any other kind casts it to a HistoryRecord for
 * HistoryFragment.showRecord. Being a Runnable, it can be posted to the main thread once the query
 * has finished.
 */
package mainthread;

import app.ui.FavouritesFragment;
import app.ui.HistoryFragment;

import entities.HistoryRecord;

import java.util.List;

/**
 * A database result handed to the main thread, where views may be touched: kind 13 lists the
 * favourites, 14 shows the history record.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MainThreadTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((FavouritesFragment) target).showFavourites((List<?>) value);
                return;
            // Every kind other than 13 lands here; value is null when the history table is empty,
            // and showRecord then receives that null.
            default:
                ((HistoryFragment) target).showRecord((HistoryRecord) value);
                return;
        }
    }
}
