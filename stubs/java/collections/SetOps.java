package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (union) under its renamed name {@code collections.SetOps}: hands on
 * to CollectionsKt.union.
 */
public final class SetOps {
    private SetOps() {
    }

    /** CollectionsKt.union: the distinct elements of both, the first's in order, then the second's. */
    public static <T> Set<T> union(Iterable<? extends T> first, Iterable<? extends T> other) {
        return CollectionsKt.union(first, other);
    }
}
