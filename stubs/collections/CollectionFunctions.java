// Kotlin runtime stand-in: kotlin.collections functions under a shortened name; hands on to
// kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
