package ab;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt (the MapsKt__MapsJVMKt statics) under its obfuscated name {@code ab.D_2}:
 * each member hands on to the Kotlin runtime's MapsKt.
 */
public final class D_2 {
    private D_2() {
    }

    /** mapOf(pair): a read-only map holding the one pair. */
    public static <K, V> Map<K, V> G(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapOf(pair), for a pair given as Za.h_2. */
    public static <K, V> Map<K, V> G(Za.h_2<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(new Pair<K, V>(pair.o, pair.p));
    }

    /** toSortedMap: a TreeMap of the map's entries, in the natural order of the keys (as MapsKt makes it). */
    public static <K extends Comparable<? super K>, V> java.util.TreeMap<K, V> toSortedMap(Map<? extends K, ? extends V> map) {
        return new java.util.TreeMap<>(map);
    }
}
