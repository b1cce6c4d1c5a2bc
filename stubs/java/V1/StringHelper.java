package V1;

/**
 * Stand-in for an R8 outline (V1 holds synthetic string-building helpers, see obfuscated-names.md) under its
 * renamed name {@code V1.StringHelper}: concat is the outlined {@code text + value} of a Kotlin string template,
 * a null value reading "null".
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text followed by the value. */
    public static String concat(String text, String value) {
        return text + value;
    }
}
