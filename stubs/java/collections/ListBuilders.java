package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (listOf) under its renamed name {@code collections.ListBuilders}:
 * hands on to CollectionsKt.listOf.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** CollectionsKt.listOf(element): an immutable list of the one element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
