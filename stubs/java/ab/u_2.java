package ab;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt__MutableCollectionsKt under its obfuscated name {@code ab.u_2}: each
 * member hands on to the Kotlin function it stands for.
 */
public final class u_2 {
    private u_2() {
    }

    /** addAll(collection, elements): adds every element; true when the collection changed. */
    public static <T> boolean m0(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** addAll(collection, elements) under its real name (m0). */
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return m0(collection, elements);
    }

    /** addAll(collection, array): adds every element of the array; true when the collection changed. */
    public static <T> boolean l0(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
