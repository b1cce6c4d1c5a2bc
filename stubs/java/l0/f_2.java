package l0;

/**
 * Stand-in for androidx.compose.ui.geometry.Size (an inline class over a packed long) under its obfuscated name
 * {@code l0.f_2}: {@code a} is equals of two packed sizes.
 */
public final class f_2 {
    private f_2() {
    }

    /** equals(size, other) of packed sizes. */
    public static boolean a(long size, long other) {
        return size == other;
    }
}
