// Fetch downloader stand-in: the error for an entry a drained collection should not hold.
package errors;

import java.util.Iterator;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static IllegalStateException fromIterator(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected pending entry: " + iterator.next());
    }
}
