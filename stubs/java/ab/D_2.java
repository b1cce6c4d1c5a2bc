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
}
