package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (capitalize, replace) under its renamed name {@code text.StringTransforms}:
 * each hands on to StringsKt.
 */
public final class StringTransforms {
    private StringTransforms() {
    }

    /** StringsKt.capitalize: the first character in title case, the rest unchanged. */
    public static String capitalize(String value) {
        return StringsKt.capitalize(value);
    }

    /** StringsKt.replace$default(oldValue, newValue): every occurrence replaced, case-sensitive. */
    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}
