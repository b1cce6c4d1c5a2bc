package a;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the merged holder {@code a.a_2} (see obfuscated-names.md: R8 merged static helpers of kotlin, Room
 * and Glance into it). J is kotlin.collections.CollectionsKt.listOf(element).
 */
public final class a_2 {
    private a_2() {
    }

    /** CollectionsKt.listOf(element): an immutable list of the one element. */
    public static <T> List<T> J(T element) {
        return CollectionsKt.listOf(element);
    }
}
