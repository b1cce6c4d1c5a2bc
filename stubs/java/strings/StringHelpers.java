package strings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics (stringPlus, Kotlin's String? + Any?) under its renamed name
 * {@code strings.StringHelpers}: plus hands on to Intrinsics.stringPlus.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Intrinsics.stringPlus: the text followed by the other value; a null text reads "null". */
    public static String plus(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
