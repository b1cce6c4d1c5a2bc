package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt facade) under the renamed name
 * {@code collections.CollectionUtils}: each member hands on to CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.listOf(element): a read-only list of the one element (the edit-post screen's chosen source). */
    public static <T> List<T> toSourceList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.sortedWith(iterable, comparator): a new list of the elements in the comparator's order (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** CollectionsKt.toList(iterable): a read-only copy in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.plus(collection, elements): a new list of the collection's elements, then the other's. */
    public static <T> java.util.ArrayList<T> merge(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return new java.util.ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    /** CollectionsKt.plus(collection, element): a new list of the collection's elements, then the element. */
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.toMutableSet(iterable): a new LinkedHashSet of the elements, in iteration order. */
    public static <T> java.util.Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** CollectionsKt.toMutableList(collection): a new ArrayList of the elements. */
    public static <T> List<T> toMutableList(java.util.Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** CollectionsKt.firstOrNull(list): the first element, or null for an empty list. */
    public static <T> T nextOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.first(list): the first element; throws NoSuchElementException for an empty list. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.first(iterable): the first element; throws NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** CollectionsKt.toMutableList(list): a new ArrayList of the list's elements. */
    public static <T> java.util.ArrayList<T> toMutableList(List<? extends T> list) {
        return new java.util.ArrayList<>(list);
    }

    /** CollectionsKt.plus(collection, elements): a new list of the collection's elements, then the others'. */
    public static <T> java.util.ArrayList<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return new java.util.ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    /** CollectionsKt.last(list): the last element; throws NoSuchElementException for an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.firstOrNull(iterable): the first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** CollectionsKt.toList(iterable) as the compiled code names it: a read-only copy in iteration order. */
    public static <T> List<T> list(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * The elements that stand in exactly one of the two (the union minus the intersection, as the
     * compiled Kotlin builds it from CollectionsKt.union and intersect), in first-seen order.
     */
    public static <T> java.util.Set<T> symmetricDifference(Iterable<? extends T> first, Iterable<? extends T> second) {
        java.util.Set<T> union = CollectionsKt.union(first, second);
        union.removeAll(CollectionsKt.intersect(first, second));
        return union;
    }

    /**
     * CollectionsKt.joinToString with its defaults (the compiled $default form): a bit of mask set
     * takes the default of that parameter (2 prefix "", 4 postfix "", 32 transform none); the limit
     * is always none.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString((Iterable) iterable, separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
