package app.util;

/**
 * Shared steps of the generated hashCode and toString methods of the app's value classes, kept in
 * one place so each class only calls them.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * One hashCode step for a boolean field: adds the field's hash to the running hash and
     * multiplies by the factor for the next field.
     */
    public static int addBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * The last toString step: appends the last field's value and the closing character, and
     * returns the text.
     */
    public static String appendClosing(StringBuilder sb, boolean value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
