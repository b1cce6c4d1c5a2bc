package Cc;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (the StringsKt__StringsKt and ___StringsKt facades) under its obfuscated name
 * {@code Cc.l_2}: each member hands on to the real StringsKt function. A trailing {@code mask} is Kotlin's
 * $default mask: a set bit means the parameter at that place takes its default.
 */
public final class l_2 {
    private l_2() {
    }

    /** indexOf$default(receiver, string, startIndex, ignoreCase, mask). */
    public static int q0(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(receiver, string, startIndex, ignoreCase);
    }

    /** lastIndexOf$default(receiver, string, mask), with startIndex and ignoreCase at their defaults. */
    public static int u0(CharSequence receiver, String string, int mask) {
        return StringsKt.lastIndexOf(receiver, string, StringsKt.getLastIndex(receiver), false);
    }

    /** take(receiver, n). */
    public static String O0(int n, String receiver) {
        return StringsKt.take(receiver, n);
    }

    /** split(receiver, vararg delimiters), with ignoreCase false and no limit. */
    public static java.util.List<String> E0(CharSequence receiver, String[] delimiters) {
        return kotlin.text.StringsKt.split(receiver, delimiters, false, 0);
    }

    /** contains(receiver, other, ignoreCase). */
    public static boolean i0(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    /** trim(receiver): the text without leading and trailing whitespace. */
    public static CharSequence P0(CharSequence receiver) {
        return StringsKt.trim(receiver);
    }

    /** removePrefix(receiver, prefix). */
    public static String z0(String receiver, CharSequence prefix) {
        return StringsKt.removePrefix(receiver, prefix);
    }

    /** substringBeforeLast(receiver, delimiter, missingDelimiterValue). */
    public static String N0(String receiver, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(receiver, delimiter, missingDelimiterValue);
    }
}
