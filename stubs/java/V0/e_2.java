package V0;

/**
 * Stand-in for androidx.compose.ui.unit.Dp (an inline class over a float) under its obfuscated name
 * {@code V0.e_2}: the boxed value {@code o}.
 */
public final class e_2 implements Comparable<e_2> {
    /** The value in dp. */
    public final float o;

    public e_2(float value) {
        this.o = value;
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(o, other.o);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Float.compare(o, ((e_2) other).o) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(o);
    }

    @Override
    public String toString() {
        return o + ".dp";
    }
}
