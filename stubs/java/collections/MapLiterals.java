package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt under its renamed name {@code collections.MapLiterals}: {@code of} hands on
 * to MapsKt.mapOf(vararg pairs).
 */
public final class MapLiterals {
    private MapLiterals() {
    }

    /** MapsKt.mapOf(pairs): a read-only map of the pairs, in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
