package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (listOfNotNull(vararg)) under its renamed name
 * {@code collections.ListFactory}: hands on to CollectionsKt.listOfNotNull.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** ArraysKt.filterNotNullTo(elements, new ArrayList()): the non-null elements, in order, in a new ArrayList. */
    public static <T> java.util.ArrayList<T> of(T[] elements) {
        return kotlin.collections.ArraysKt.filterNotNullTo(elements, new java.util.ArrayList<T>());
    }

    /** CollectionsKt.listOfNotNull(elements): the non-null elements, in order. */
    public static <T> List<T> listOfNotNull(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
