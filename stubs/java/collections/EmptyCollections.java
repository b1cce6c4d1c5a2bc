package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.EmptyMap under its renamed name {@code collections.EmptyCollections}:
 * {@code INSTANCE} is the read-only empty map (MapsKt.emptyMap).
 */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    /** EmptyMap.INSTANCE. */
    public static final Map INSTANCE = MapsKt.emptyMap();
}
