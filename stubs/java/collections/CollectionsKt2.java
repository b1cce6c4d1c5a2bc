package collections;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt) under the renamed name
 * {@code collections.CollectionsKt2}: each member hands on to CollectionsKt.
 */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /** collectionSizeOrDefault(iterable, default): the size of a Collection, else the default. */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
