package strings;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (toIntOrNull) under its renamed name {@code strings.StringToNumberKt}: hands on
 * to StringsKt.toIntOrNull.
 */
public final class StringToNumberKt {
    private StringToNumberKt() {
    }

    /** StringsKt.toIntOrNull: the decimal int the string holds, or null when it is no valid int. */
    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
