package ab;

/**
 * Stand-in for kotlin.collections.CollectionsKt__IterablesKt under its obfuscated name {@code ab.q_2}: each member
 * hands on to the Kotlin runtime.
 */
public final class q_2 {
    private q_2() {
    }

    /** collectionSizeOrDefault(iterable, default): the size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** collectionSizeOrDefault(iterable, default), under its obfuscated name. */
    public static int i0(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
