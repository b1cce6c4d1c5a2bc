package V0;

/**
 * Stand-in for androidx.compose.ui.unit.TextUnit (an inline class over a long) under its obfuscated name
 * {@code V0.n_2}: the boxed value, {@code a} the packed TextUnit as the real one packs it.
 */
public final class n_2 {
    /** The packed value. */
    public final long a;

    public n_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextUnit(" + a + ")";
    }
}
