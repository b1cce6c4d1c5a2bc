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

    /**
     * joinToString$default(iterable, separator, prefix, postfix, transform, mask): the mask marks the arguments
     * left at their defaults (1 = separator, 2 = prefix, 4 = postfix, 8 = limit, 16 = truncated, 32 = transform).
     */
    public static String J0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable,
                (defaultsMask & 1) != 0 ? ", " : separator,
                (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaultsMask & 32) != 0 ? null : transform);
    }

    /** sorted. */
    public static <T extends Comparable<? super T>> List<T> b1(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** getOrNull(list, index), with the index first. */
    public static <T> T F0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** firstOrNull(list): the first element, or null when the list is empty. */
    public static <T> T E0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** plus(collection, element): a new list of the collection's elements followed by the element. */
    public static <T> List<T> V0(java.util.Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** plus(collection, elements) under its real name: the collection followed by the elements. */
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** sortedWith(iterable, comparator) under its real name: the elements sorted by the comparator. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** plus(collection, elements): a new list of the collection's elements followed by the others. */
    public static <T> List<T> U0(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** take(iterable, n): a list of the first n elements. */
    public static <T> List<T> e1(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toMutableList(collection): a new ArrayList of the elements. */
    public static <T> java.util.ArrayList<T> k1(java.util.Collection<? extends T> collection) {
        return new java.util.ArrayList<>(collection);
    }

    /** firstOrNull(iterable): the first element, or null when there is none. */
    public static <T> T C0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** singleOrNull(list): the one element, or null when the list is empty or holds more than one. */
    public static <T> T a1(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }
}
