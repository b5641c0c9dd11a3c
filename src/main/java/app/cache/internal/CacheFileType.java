/*
 * Each constant carries the extension, leading dot included, that names cache files of that kind.
 */
package app.cache.internal;

/**
 * The kinds of file the animation network cache holds, each with its file name extension.
 */
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
