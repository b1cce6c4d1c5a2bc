package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (startsWith) under its renamed name {@code text.StringTransformsKt}: hands on
 * to StringsKt.startsWith.
 */
public final class StringTransformsKt {
    private StringTransformsKt() {
    }

    /** StringsKt.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    /** StringsKt.isBlank(value): whether the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** StringsKt.isBlank(value), under the name the flag-content form calls it by. */
    public static boolean isBlankText(CharSequence value) {
        return StringsKt.isBlank(value);
    }
}
