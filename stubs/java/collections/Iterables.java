package collections;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its renamed name
 * {@code collections.Iterables}: hands on to CollectionsKt.
 */
public final class Iterables {
    private Iterables() {
    }

    /** CollectionsKt.collectionSizeOrDefault: the size of a collection, else the given default. */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
