package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (replaceRange) under its renamed name {@code text.Strings}: hands on to
 * StringsKt.replaceRange.
 */
public final class Strings {
    private Strings() {
    }

    /** StringsKt.replaceRange: the chars from start (inclusive) to end (exclusive) replaced by replacement. */
    public static CharSequence replaceRange(CharSequence value, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(value, start, end, replacement);
    }
}
