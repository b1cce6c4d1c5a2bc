package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (listOf(element)) under the renamed name {@code util.ListUtils}.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** CollectionsKt.listOf(element): an immutable list holding the one element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
