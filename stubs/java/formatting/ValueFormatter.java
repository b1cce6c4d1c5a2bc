package formatting;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt's String.capitalize() under the renamed name {@code formatting.ValueFormatter}:
 * format hands on to it (the first character in title case, the rest as it is).
 */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    /** String.capitalize(): the value with its first character in title case. */
    @SuppressWarnings("deprecation")
    public static String format(String value) {
        return StringsKt.capitalize(value);
    }
}
