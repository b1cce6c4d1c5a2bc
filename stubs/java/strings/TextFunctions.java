package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt under its renamed name {@code strings.TextFunctions}: contains, split,
 * lastIndex, removePrefix and replaceRange hand on to StringsKt; asText is the CharSequence view that
 * StringBuilder.append takes.
 */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** StringsKt.contains(other, ignoreCase). */
    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    /** StringsKt.split$default(delimiters): split on the delimiters, case-sensitive, no limit. */
    public static List<String> split(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    /** StringsKt.getLastIndex: the index of the last char, -1 when empty. */
    public static int lastIndex(CharSequence value) {
        return StringsKt.getLastIndex(value);
    }

    /** StringsKt.removePrefix: the string without prefix when it starts with it, else the string. */
    public static String removePrefix(String value, CharSequence prefix) {
        return StringsKt.removePrefix(value, prefix);
    }

    /** StringsKt.replaceRange: the chars from start (inclusive) to end (exclusive) replaced by replacement. */
    public static CharSequence replaceRange(CharSequence value, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(value, start, end, replacement);
    }

    /** The string as the CharSequence that StringBuilder.append(CharSequence) takes. */
    public static CharSequence asText(String value) {
        return value;
    }
}
