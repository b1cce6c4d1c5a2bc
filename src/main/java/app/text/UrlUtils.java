package app.text;

/**
 * Shared steps of the app's toString methods.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** A new builder that starts with text, as the DAOs begin their SQL with it. */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends value and then suffix to sb and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
