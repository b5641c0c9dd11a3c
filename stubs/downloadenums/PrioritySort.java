// Fetch downloader stand-in: whether equal-priority downloads are taken oldest or newest first.
package downloadenums;

public enum PrioritySort {
    ASC,
    DESC
}
