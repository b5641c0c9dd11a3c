/*
 * Holds one favourites row: its database id, the channel name and its url.
 */
package entities;

/** A row of the favourites table: a saved channel. */
public final class Favourite {
    public final long id;
    public final String name;
    public final String url;

    public Favourite(long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
