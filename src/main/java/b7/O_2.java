package b7;

/**
 * Static text helpers that R8 merged into one holder; the wizard's profile step (birthdays MultiLambda kind 23) reads
 * its field values and hints through {@link #d}.
 */
public final class O_2 {
    private O_2() {
    }

    /** The text, or null when it is null or blank, so that an empty value counts as none. */
    public static String d(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
