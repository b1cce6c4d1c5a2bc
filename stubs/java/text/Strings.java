package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (replaceRange, firstOrNull) under its renamed name {@code text.Strings}: hands
 * on to StringsKt.
 */
public final class Strings {
    private Strings() {
    }

    /** StringsKt.replaceRange: the chars from start (inclusive) to end (exclusive) replaced by replacement. */
    public static CharSequence replaceRange(CharSequence value, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(value, start, end, replacement);
    }

    /** StringsKt.firstOrNull: the first char of value, or null when it is empty. */
    public static Character firstOrNull(CharSequence value) {
        return StringsKt.firstOrNull(value);
    }
}
