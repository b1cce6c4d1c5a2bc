package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt facade) under the renamed name
 * {@code collections.CollectionUtils}: each member hands on to CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.toList(iterable): a read-only copy in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
