package ab;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt facade) under its obfuscated name
 * {@code ab.o_2}: each member hands on to the real CollectionsKt function.
 */
public final class o_2 {
    private o_2() {
    }

    /** toList. */
    public static <T> List<T> i1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
