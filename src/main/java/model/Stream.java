/*
 * Immutable record of one stream, holding its id, display name and image in public final fields
 * set once by the constructor.
 */
package model;

/**
 * A stream (channel or event) of the content API. ResultsFragment leaves out the one whose id is
 * the application's currentId.
 */
public final class Stream {
    public final String id;
    public final String name;
    public final String image;

    public Stream(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
