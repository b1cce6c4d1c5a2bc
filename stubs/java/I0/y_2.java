package I0;

/**
 * Stand-in for androidx.compose.ui.text.TextRange (an inline class over a packed long: start in the upper 32 bits,
 * end in the lower) under its obfuscated name {@code I0.y_2}: a boxed range {@code a}; the static {@code a} is
 * equals of two packed ranges, {@code c} the companion's marker that the compiled code reads before a packed
 * range is taken apart.
 */
public final class y_2 {
    /** The read of TextRange.Companion that the compiled code keeps; it carries no value. */
    public static int c;

    /** The packed value of a boxed TextRange. */
    public final long a;

    public y_2(long packed) {
        this.a = packed;
    }

    /** The packed range of start and end. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** equals(range, other) of packed ranges. */
    public static boolean a(long range, long other) {
        return range == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
