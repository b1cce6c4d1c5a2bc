package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt under its renamed name {@code collections.MapFactory}: {@code of} and
 * {@code mapOf} hand on to MapsKt.mapOf(pair).
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** MapsKt.mapOf(pair): a read-only map holding the one pair. */
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** MapsKt.mapOf(pair), under its real name. */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
