package ab;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (the CollectionsKt__CollectionsKt part) under its obfuscated name
 * {@code ab.p_2}: each member hands on to the real CollectionsKt function.
 */
public final class p_2 {
    private p_2() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> d0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** getLastIndex(list): the index of the last element, -1 when the list is empty. */
    public static int c0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** mutableListOf(vararg elements): a new ArrayList of the elements. */
    @SafeVarargs
    public static <T> List<T> f0(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** throwIndexOverflow(): an index went past Int.MAX_VALUE. */
    public static void h0() {
        CollectionsKt.throwIndexOverflow();
    }
}
