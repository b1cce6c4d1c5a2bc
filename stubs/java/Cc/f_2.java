package Cc;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

/**
 * Stand-in for kotlin.text.MatchResult under its obfuscated name {@code Cc.f_2}: it holds the real match;
 * {@code b()} is getRange, given as a {@link Range} whose fields o and p are the range's first and last index.
 */
public final class f_2 {
    public final MatchResult match;

    public f_2(MatchResult match) {
        this.match = match;
    }

    /** MatchResult.getRange. */
    public Range b() {
        IntRange range = match.getRange();
        return new Range(range.getFirst(), range.getLast());
    }

    /** Stand-in for kotlin.ranges.IntRange as the match's range: o is getFirst and p is getLast (inclusive). */
    public static final class Range {
        public final int o;
        public final int p;

        public Range(int first, int last) {
            this.o = first;
            this.p = last;
        }
    }
}
