package textmodel;

/**
 * Stand-in for androidx.compose.ui.text.TextRange (an inline class over a packed long: start in the upper
 * 32 bits, end in the lower) under the renamed name {@code textmodel.TextRange}: a boxed range.
 */
public final class TextRange {
    /** The read of TextRange.Companion (its Zero) that the compiled code keeps before it unpacks a range. */
    public static final int ZERO = 0;

    /** The packed value of the boxed range. */
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
