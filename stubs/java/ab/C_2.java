package ab;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt (the merged MapsKt__* statics) under its obfuscated name {@code ab.C_2}:
 * each member hands on to the Kotlin runtime's MapsKt.
 */
public final class C_2 {
    private C_2() {
    }

    /** toMutableMap: a LinkedHashMap copy of map, in its iteration order. */
    public static <K, V> LinkedHashMap<K, V> T(Map<? extends K, ? extends V> map) {
        return (LinkedHashMap<K, V>) MapsKt.toMutableMap(map);
    }

    /** mutableMapOf(vararg pairs): a LinkedHashMap of the pairs, in order. */
    @SafeVarargs
    public static <K, V> Map<K, V> M(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> L(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
