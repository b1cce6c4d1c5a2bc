package Cc;

/**
 * Stand-in for kotlin.text.SystemProperties under its obfuscated name {@code Cc.w_2}: {@code a} is LINE_SEPARATOR,
 * read from the "line.separator" system property as the real (package-private) class does.
 */
public final class w_2 {
    private w_2() {
    }

    /** LINE_SEPARATOR. */
    public static final String a = System.getProperty("line.separator");
}
