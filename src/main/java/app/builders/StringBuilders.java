package app.builders;

/**
 * Shared first steps of the app's string building: a builder that already holds its first pieces.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder holding first, second and third in that order. */
    public static StringBuilder concat(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
