package ab;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.EmptyMap under its obfuscated name {@code ab.x_2}: {@code o} is its INSTANCE,
 * the map that emptyMap() returns.
 */
public final class x_2 {
    private x_2() {
    }

    /** EmptyMap.INSTANCE. */
    public static final Map o = MapsKt.emptyMap();
}
