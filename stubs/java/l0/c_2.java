package l0;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset (an inline class over a packed long: x in the upper 32 bits,
 * y in the lower, each a float's bits) under its obfuscated name {@code l0.c_2}: a boxed offset {@code a}; the
 * statics work on packed values: {@code b} is Zero, the field {@code d} Unspecified, the methods {@code d} getX,
 * {@code e} getY and {@code h} times.
 */
public final class c_2 {
    /** Offset.Zero. */
    public static final long b = 0L;
    /** Offset.Unspecified (both coordinates NaN). */
    public static final long d = 0x7FC000007FC00000L;

    /** The packed value of a boxed Offset. */
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** The packed offset of two coordinates. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** getX of a packed offset. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** getY of a packed offset. */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** times(operand): both coordinates multiplied. */
    public static long h(float operand, long packed) {
        return pack(d(packed) * operand, e(packed) * operand);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + d(a) + ", " + e(a) + ")";
    }
}
