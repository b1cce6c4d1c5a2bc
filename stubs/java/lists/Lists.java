package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (listOf(element)) under its renamed name {@code lists.Lists}: of
 * hands on to CollectionsKt.listOf.
 */
public final class Lists {
    private Lists() {
    }

    /** CollectionsKt.listOf(element): an immutable list of the one element. */
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
