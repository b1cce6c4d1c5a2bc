package Cc;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (the StringsKt__IndentKt part) under its obfuscated name {@code Cc.n_2}: each
 * member hands on to the real StringsKt function.
 */
public final class n_2 {
    private n_2() {
    }

    /** trimIndent. */
    public static String R(String text) {
        return StringsKt.trimIndent(text);
    }

    /** prependIndent. */
    public static String Q(String text, String indent) {
        return StringsKt.prependIndent(text, indent);
    }
}
