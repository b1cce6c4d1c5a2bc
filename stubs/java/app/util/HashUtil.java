package app.util;

/**
 * Stand-in for an R8 outline under the name {@code app.util.HashUtil} (no library class): the data-class hashCode
 * step that R8 drew out of the app's data classes, the same as v6.d_2.c.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Data-class hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
