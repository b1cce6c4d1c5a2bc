package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt under its renamed name {@code collections.MapUtils}: mapOf hands on to
 * MapsKt.mapOf.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** MapsKt.mapOf(pair): a read-only map holding the one pair. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** MapsKt.toMap(pairs): a read-only map of the pairs, in their order; a later pair wins for a repeated key. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
