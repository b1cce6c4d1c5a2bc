package ranges;

import kotlin.ranges.IntRange;

/**
 * Stand-in for kotlin.ranges.IntRange under the renamed name {@code ranges.IndexRange}, as the compiled
 * code reads it: its first and last as fields, and contains, which hands on to the real IntRange.
 */
public final class IndexRange {
    /** The first value of the range. */
    public final int first;

    /** The last value of the range (inclusive). */
    public final int last;

    private final IntRange range;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
        this.range = new IntRange(first, last);
    }

    /** IntRange.contains(value): first <= value <= last. */
    public boolean contains(int value) {
        return range.contains(value);
    }
}
