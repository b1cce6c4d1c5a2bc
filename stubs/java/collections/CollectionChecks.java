package collections;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt (throwCountOverflow) under its renamed name
 * {@code collections.CollectionChecks}: hands on to CollectionsKt.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** CollectionsKt.throwCountOverflow: throws ArithmeticException("Count overflow has happened."). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
