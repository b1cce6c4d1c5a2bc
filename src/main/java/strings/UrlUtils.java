package strings;

/**
 * Last steps of the app's text building: append the final value and what follows it, and return the text.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** sb with value and then suffix appended, as text: for a toString, suffix is the closing ')'. */
    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb with the number and then its unit appended, as text ("... 420dpi"). */
    public static String appendDensity(StringBuilder sb, int number, String unit) {
        sb.append(number);
        sb.append(unit);
        return sb.toString();
    }

    /** A new builder that starts with text, for the text that is appended to it next. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
