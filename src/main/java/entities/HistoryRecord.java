/*
 * Holds one history row as QueryBlock reads it: the database id and the played item's name and
 * url.
 */
package entities;

/** A row of the history table: a played item. */
public final class HistoryRecord {
    public final long id;
    public final String name;
    public final String url;

    public HistoryRecord(long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
