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
}
