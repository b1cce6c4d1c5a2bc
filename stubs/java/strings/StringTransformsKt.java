package strings;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (startsWith) under its renamed name {@code strings.StringTransformsKt}: hands
 * on to StringsKt.startsWith.
 */
public final class StringTransformsKt {
    private StringTransformsKt() {
    }

    /** StringsKt.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
