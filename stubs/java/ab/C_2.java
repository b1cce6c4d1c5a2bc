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

    /** Q: toMap(pairs), the pairs of a list as a map (a later pair's value wins for a repeated key). */
    public static <K, V> Map<K, V> Q(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMap(pairs) under its real name: a map of the pairs, in order (a later pair's value wins for its key). */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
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

    /** mapOf(vararg pairs), for pairs given as Za.h_2. */
    @SafeVarargs
    public static <K, V> Map<K, V> L(Za.h_2<? extends K, ? extends V>... pairs) {
        kotlin.Pair<? extends K, ? extends V>[] realPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            realPairs[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(realPairs);
    }

    /** toMutableMap under its real name, as {@link #T}. */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** mapOf(vararg pairs) under its real name. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
