package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt (mapOf(vararg pairs)) under its renamed name {@code collections.MapBuilders}:
 * fromPairs hands on to MapsKt.mapOf.
 */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** MapsKt.mapOf(pairs): a read-only map of the pairs, in their order; a later key wins. */
    @SafeVarargs
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
