package Cc;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (the StringsKt__StringsJVMKt part) under its obfuscated name {@code Cc.u_2}:
 * each member hands on to the real StringsKt function.
 */
public final class u_2 {
    private u_2() {
    }

    /** isBlank. */
    public static boolean a0(CharSequence receiver) {
        return StringsKt.isBlank(receiver);
    }

    /** startsWith(receiver, prefix, ignoreCase). */
    public static boolean h0(String receiver, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(receiver, prefix, ignoreCase);
    }

    /** replace$default(receiver, oldChar, newChar): every oldChar replaced, case sensitive. */
    public static String d0(String receiver, char oldChar, char newChar) {
        return StringsKt.replace(receiver, oldChar, newChar, false);
    }

    /** replace$default(receiver, oldValue, newValue): every oldValue replaced, case sensitive. */
    public static String e0(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }
}
