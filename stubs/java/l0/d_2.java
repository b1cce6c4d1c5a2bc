package l0;

/**
 * Stand-in for androidx.compose.ui.geometry.Rect under its obfuscated name {@code l0.d_2}: a plain rectangle
 * (left {@code a}, top {@code b}, right {@code c}, bottom {@code d}); {@code e} is Rect.Zero.
 */
public final class d_2 {
    /** Rect.Zero. */
    public static final d_2 e = new d_2(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 rect = (d_2) other;
        return Float.compare(a, rect.a) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0
                && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {a, b, c, d});
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
