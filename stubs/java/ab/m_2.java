package ab;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for kotlin.collections.ArraysKt (the ArraysKt___ArraysKt part) under its obfuscated name
 * {@code ab.m_2}: each member hands on to the real ArraysKt function.
 */
public final class m_2 {
    private m_2() {
    }

    /** firstOrNull(array). */
    public static <T> T k0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** filterNotNull(array): a list of the array's elements that are not null. */
    public static <T> java.util.List<T> i0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
