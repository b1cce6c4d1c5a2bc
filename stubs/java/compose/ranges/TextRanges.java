package compose.ranges;

/**
 * Stand-in for androidx.compose.ui.text.TextRangeKt under the renamed name {@code compose.ranges.TextRanges}:
 * TextRange(start, end), packed into a long (start in the upper 32 bits, end in the lower).
 */
public final class TextRanges {
    private TextRanges() {
    }

    /** TextRange(start, end): the packed range. */
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
