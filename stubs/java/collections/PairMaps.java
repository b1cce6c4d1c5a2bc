package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt (mapOf(pair)) under its renamed name {@code collections.PairMaps}: single
 * hands on to MapsKt.mapOf.
 */
public final class PairMaps {
    private PairMaps() {
    }

    /** MapsKt.mapOf(pair): a read-only map holding the one pair. */
    public static <K, V> Map<K, V> single(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
