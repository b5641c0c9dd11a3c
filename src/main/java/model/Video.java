/*
 * Immutable record of one video, holding its id, title, image and url in public final fields set
 * once by the constructor.
 */
package model;

/**
 * A video of the content API: played in the player from its url.
 */
public final class Video {
    public final String id;
    public final String title;
    public final String image;
    public final String url;

    public Video(String id, String title, String image, String url) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.url = url;
    }
}
