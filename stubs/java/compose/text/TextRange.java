package compose.text;

/**
 * Stand-in for androidx.compose.ui.text.TextRange (an inline class over a packed long: start in the upper 32 bits,
 * end in the lower) under the renamed name {@code compose.text.TextRange}; the compiled code reads its companion
 * (EMPTY, TextRange.Zero) before it unpacks a range by hand.
 */
public final class TextRange {
    /** The read of TextRange.Companion (its Zero, the empty range at 0). */
    public static final int EMPTY = 0;

    private TextRange() {
    }
}
