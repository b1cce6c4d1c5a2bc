package app.text;

/**
 * Shared steps of the app's toString methods.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Appends value and then suffix to sb and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
